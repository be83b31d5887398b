// Stand-in for androidx.compose.foundation.layout.PaddingValuesImpl (R8 name q.J_2): paddings in dp.
package q;

public final class J_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public J_2(float start, float top, float end, float bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }
}
