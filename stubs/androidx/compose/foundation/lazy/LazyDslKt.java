// Stand-in for androidx.compose.foundation.lazy.LazyDslKt: LazyColumn, a ScrollView filling its parent around a
// column of all the items (composed at once), with the content padding and the arrangement's spacing.
package androidx.compose.foundation.lazy;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public final class LazyDslKt {
    public static void LazyColumn(S.l_2 modifier, q.J_2 contentPadding, Object verticalArrangement, E1.c_2 content, G.q_2 composer) {
        ScrollView scroll = composer.add(new ScrollView(composer.context()), modifier);
        scroll.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        scroll.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        LinearLayout column = new LinearLayout(composer.context());
        scroll.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        new q.s_2(LinearLayout.VERTICAL, verticalArrangement, null).a(column);
        column.setPaddingRelative(S.l_2.px(column, contentPadding.a), S.l_2.px(column, contentPadding.b), S.l_2.px(column, contentPadding.c), S.l_2.px(column, contentPadding.d));
        composer.push(column);
        content.e(new LazyListScope(composer));
        composer.p(true);
    }
}
