// Stand-in for androidx.compose.ui.graphics.SolidColor (R8 name Z.M_2).
package Z;

public final class M_2 {
    public final long a;

    public M_2(long color) {
        this.a = color;
    }
}
