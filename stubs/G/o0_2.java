// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder (R8 name G.o0_2): records each path command in d as
// SVG path text, e.g. "M12.0,2.0" (upper case absolute, lower case relative).
package G;

import java.util.ArrayList;
import java.util.List;

public final class o0_2 {
    public final List d = new ArrayList();

    public o0_2(int unused) {
    }

    private void add(char command, float... values) {
        StringBuilder node = new StringBuilder().append(command);
        for (int i = 0; i < values.length; i++) {
            node.append(i == 0 ? "" : ",").append(values[i]);
        }
        // Compose's PathBuilder keeps PathNode objects in its list, not text, so anything reading
        // d here gets strings.
        d.add(node.toString());
    }

    /** close */
    public void b() {
        add('Z');
    }

    /** curveTo */
    public void c(float x1, float y1, float x2, float y2, float x3, float y3) {
        add('C', x1, y1, x2, y2, x3, y3);
    }

    /** curveToRelative */
    public void d(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /** horizontalLineToRelative */
    public void f(float dx) {
        add('h', dx);
    }

    /** lineTo */
    public void g(float x, float y) {
        add('L', x, y);
    }

    /** lineToRelative */
    public void h(float dx, float dy) {
        add('l', dx, dy);
    }

    /** moveTo */
    public void i(float x, float y) {
        add('M', x, y);
    }

    /** reflectiveCurveTo */
    public void j(float x1, float y1, float x2, float y2) {
        add('S', x1, y1, x2, y2);
    }

    /** reflectiveCurveToRelative */
    public void k(float dx1, float dy1, float dx2, float dy2) {
        add('s', dx1, dy1, dx2, dy2);
    }

    /** verticalLineTo */
    public void m(float y) {
        add('V', y);
    }

    /** verticalLineToRelative */
    public void n(float dy) {
        add('v', dy);
    }
}
