// Stand-in for merged Compose runtime statics (R8 name G.d_2): Updater.set, SideEffect and CompositionLocalProvider.
package G;

public final class d_2 {
    /** Updater.set(setter, value): applies the setter to the current node. */
    public static void M(p0.h_2 setter, q_2 composer, Object value) {
        setter.a(composer.node(), value);
    }

    /** updateChangedFlags */
    public static int P(int flags) {
        return flags;
    }

    /** SideEffect(effect): run at once. */
    public static void f(kotlin.jvm.functions.Function0 effect, q_2 composer) {
        // Runs during composition, whereas Compose runs a SideEffect only after the composition is
        // applied.
        effect.invoke();
    }

    /** CompositionLocalProvider(local provides value, content) */
    public static void a(U0_2 local, Object value, O.a content, q_2 composer, int changed) {
        composer.startProvider(local, value);
        content.invoke(composer, 0);
        composer.endProvider();
    }
}
