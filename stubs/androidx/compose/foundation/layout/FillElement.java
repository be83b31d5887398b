// Stand-in for androidx.compose.foundation.layout.FillElement: fillMaxWidth, the full width of the parent.
package androidx.compose.foundation.layout;

import android.view.View;
import android.view.ViewGroup;

public final class FillElement implements S.l_2 {
    @Override
    public void a(View view) {
        // Always the full width; fillMaxWidth(0.5f) and other fractions below 1 have no effect
        // here.
        view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
