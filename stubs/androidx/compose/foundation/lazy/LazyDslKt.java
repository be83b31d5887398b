// Stand-in for androidx.compose.foundation.lazy.LazyDslKt: LazyColumn, a ScrollView filling its parent around a
// column of all the items (composed at once), with the content padding and the arrangement's spacing. The scroll
// offset is remembered and given to each pass's new ScrollView when it is laid out.
package androidx.compose.foundation.lazy;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import kotlin.jvm.functions.Function1;

public final class LazyDslKt {
    public static void LazyColumn(S.l_2 modifier, q.J_2 contentPadding, Object verticalArrangement, Function1 content, G.q_2 composer) {
        composer.Q(-1);
        Object kept = composer.G();
        int[] offset = kept instanceof int[] ? (int[]) kept : new int[1];
        composer.a0(offset);
        composer.p(false);
        ScrollView scroll = composer.add(new ScrollView(composer.context()), modifier);
        scroll.setOnScrollChangeListener((view, x, y, oldX, oldY) -> offset[0] = y);
        scroll.addOnLayoutChangeListener((view, l, t, r, b, oldL, oldT, oldR, oldB) -> view.scrollTo(0, offset[0]));
        // These are set after modifier has been applied, so they replace any width or height the
        // modifier gave, which LazyColumn would honour.
        scroll.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        scroll.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        LinearLayout column = new LinearLayout(composer.context());
        scroll.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        new q.s_2(LinearLayout.VERTICAL, verticalArrangement, null).a(column);
        column.setPaddingRelative(S.l_2.px(column, contentPadding.a), S.l_2.px(column, contentPadding.b), S.l_2.px(column, contentPadding.c), S.l_2.px(column, contentPadding.d));
        composer.push(column);
        content.invoke(new LazyListScope(composer));
        composer.p(true);
    }
}
