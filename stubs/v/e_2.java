// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (R8 name v.e_2): a() is CircleShape.
package v;

public final class e_2 {
    private static final d_2 CIRCLE = new d_2(50);

    public static d_2 a() {
        return CIRCLE;
    }
}
