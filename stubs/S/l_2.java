// Stand-in for androidx.compose.ui.Modifier (R8 name S.l_2): a(view) applies the modifier to a view that is already
// in its parent.
package S;

import android.view.View;

public interface l_2 {
    void a(View view);

    /** dp to pixels for the view's display. */
    static int px(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }
}
