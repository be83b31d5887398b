// Stand-in for androidx.compose.material3.MaterialThemeKt (R8 name D.l0_2): a is MaterialTheme. R8 removed its content
// parameter, since the app's only content is app.main.MainSingletons.rootContent, so the stand-in runs that.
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
