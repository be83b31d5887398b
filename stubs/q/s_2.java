// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy (R8 name q.s_2): lays a LinearLayout out as a
// column (or, for q.O_2, a row) with the arrangement's spacing and the alignment's gravity.
package q;

import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

public class s_2 {
    public final int orientation;
    public final float space;
    public final int gravity;

    public s_2(int orientation, Object arrangement, S.c_2 alignment) {
        this.orientation = orientation;
        this.space = arrangement instanceof g_2 ? ((g_2) arrangement).a : 0;
        this.gravity = alignment == null ? 0 : alignment.a;
    }

    public void a(LinearLayout layout) {
        layout.setOrientation(orientation);
        layout.setGravity(gravity);
        if (space > 0) {
            GradientDrawable gap = new GradientDrawable();
            gap.setSize(S.l_2.px(layout, space), S.l_2.px(layout, space));
            layout.setDividerDrawable(gap);
            layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
    }
}
