// Stand-in for androidx.compose.material3.TypographyKt (R8 name D.m2): a is LocalTypography.
package D;

public final class m2 {
    public static final G.U0_2 a = new G.U0_2(new l2());
}
