// Stand-in for androidx.compose.material3.SegmentedButtonDefaults (R8 name D.Q0_2): shapes are not drawn here.
package D;

public final class Q0_2 {
    /** itemShape(index, count) */
    public static Object c(int index, int count, G.q_2 composer) {
        // Null, where Material3 returns a shape.
        return null;
    }
}
