// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement: weight(weight, fill) in a LinearLayout.
package androidx.compose.foundation.layout;

import android.view.View;
import android.widget.LinearLayout;

public final class LayoutWeightElement implements S.l_2 {
    public final float weight;

    /**
     * fill is ignored, so weight(w, fill = false) still takes its whole share.
     */
    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
    }

    @Override
    public void a(View view) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.weight = weight;
        if (((LinearLayout) view.getParent()).getOrientation() == LinearLayout.VERTICAL) {
            params.height = 0;
        } else {
            params.width = 0;
        }
    }
}
