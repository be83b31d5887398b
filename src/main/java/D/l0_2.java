// D.l0_2: MaterialThemeKt's MaterialTheme as R8 left it in this app: it dropped the content parameter, since the
// app's only content is app.main.MainSingletons.rootContent, so a runs that under the colour scheme and typography.
package D;

public final class l0_2 {
    public static void a(K_2 colorScheme, Object shapes, l2 typography, G.q_2 composer, int changed) {
        composer.startProvider(M_2.a, colorScheme);
        composer.startProvider(m2.a, typography);
        app.main.MainSingletons.rootContent.invoke(composer, 0);
        composer.endProvider();
        composer.endProvider();
    }
}
