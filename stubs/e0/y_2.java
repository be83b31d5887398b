// Stand-in for androidx.compose.ui.graphics.vector.VectorKt (R8 name e0.y_2): a is DefaultFillType (NonZero).
package e0;

public final class y_2 {
    public static final int a = 0;
}
