// Stand-in for androidx.compose.material3.Typography (R8 name D.l2): the text styles the screen reads.
package D;

public final class l2 {
    /** titleMedium */
    public final x0.B h = x0.B.d;
    /** titleSmall */
    public final x0.B i = x0.B.d;
    /** bodySmall */
    public final x0.B l = x0.B.d;
    /** labelLarge */
    public final x0.B m = x0.B.d;
    /** labelMedium */
    public final x0.B n = x0.B.d;
    /** labelSmall */
    public final x0.B o = x0.B.d;
}
