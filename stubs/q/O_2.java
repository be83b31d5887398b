// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy (R8 name q.O_2): a row; see q.s_2.
package q;

import android.widget.LinearLayout;

public final class O_2 extends s_2 {
    public O_2(Object arrangement, S.c_2 alignment) {
        super(LinearLayout.HORIZONTAL, arrangement, alignment);
    }
}
