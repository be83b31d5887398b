// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy (R8 name q.s_2): lays a LinearLayout out as a
// column (or, for q.O_2, a row) with the arrangement's spacing (SpaceBetween: two children at both ends) and the
// alignment's gravity.
package q;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class s_2 {
    public final int orientation;
    public final float space;
    public final int gravity;
    public final boolean spaceBetween;

    public s_2(int orientation, Object arrangement, S.c_2 alignment) {
        this.orientation = orientation;
        this.space = arrangement instanceof g_2 ? ((g_2) arrangement).a : 0;
        this.gravity = alignment == null ? 0 : alignment.a;
        this.spaceBetween = arrangement == j_2.f;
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
        // Only a row of exactly two children gets SpaceBetween here, whereas Compose spreads any
        // number of children, in columns as well as rows.
        if (spaceBetween && orientation == LinearLayout.HORIZONTAL) {
            // SpaceBetween of two children: the first takes the free width, so the second sits at the end.
            layout.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    if (layout.getChildCount() == 2) {
                        ((LinearLayout.LayoutParams) layout.getChildAt(0).getLayoutParams()).weight = 1;
                        layout.getChildAt(0).getLayoutParams().width = 0;
                    }
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {
                }
            });
        }
    }
}
