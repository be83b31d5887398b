// Stand-in for androidx.compose.foundation.layout.ColumnKt (R8 name q.q_2): a is columnMeasurePolicy.
package q;

import android.widget.LinearLayout;

public final class q_2 {
    public static s_2 a(Object verticalArrangement, G.q_2 composer, int changed) {
        return new s_2(LinearLayout.VERTICAL, verticalArrangement, null);
    }
}
