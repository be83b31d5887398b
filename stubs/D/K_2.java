// Stand-in for androidx.compose.material3.ColorScheme (R8 name D.K_2): the colours the screen reads.
package D;

public final class K_2 {
    /** primary */
    public final long a;
    /** onPrimaryContainer */
    public final long d;
    /** onSurfaceVariant */
    public final long s;
    /** outlineVariant */
    public final long B;
    /** surfaceContainerLowest */
    public final long I;

    public K_2(long primary, long onPrimaryContainer, long onSurfaceVariant, long outlineVariant, long surfaceContainerLowest) {
        this.a = primary;
        this.d = onPrimaryContainer;
        this.s = onSurfaceVariant;
        this.B = outlineVariant;
        this.I = surfaceContainerLowest;
    }
}
