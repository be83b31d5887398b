// Stand-in for androidx.compose.material3.ColorSchemeKt (R8 name D.M_2): a is LocalColorScheme.
package D;

public final class M_2 {
    public static final G.U0_2 a = new G.U0_2(null);
}
