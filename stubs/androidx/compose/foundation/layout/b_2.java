// Stand-in for androidx.compose.foundation.layout.PaddingKt (R8 name b_2): padding, added to the view's own padding.
package androidx.compose.foundation.layout;

import android.view.View;

import S.l_2;

public final class b_2 {
    public static l_2 d(l_2 modifier, q.J_2 padding) {
        return h(modifier, padding.a, padding.b, padding.c, padding.d, 0);
    }

    public static l_2 e(l_2 modifier, float all) {
        return h(modifier, all, all, all, all, 0);
    }

    public static l_2 f(l_2 modifier, float horizontal, float vertical) {
        return h(modifier, horizontal, vertical, horizontal, vertical, 0);
    }

    /** padding(start, top, end, bottom); a set bit of defaults (1 start, 2 top, 4 end, 8 bottom) means 0. */
    public static l_2 h(l_2 modifier, float start, float top, float end, float bottom, int defaults) {
        float s = (defaults & 1) != 0 ? 0 : start;
        float t = (defaults & 2) != 0 ? 0 : top;
        float e = (defaults & 4) != 0 ? 0 : end;
        float b = (defaults & 8) != 0 ? 0 : bottom;
        return (View view) -> {
            modifier.a(view);
            view.setPaddingRelative(view.getPaddingStart() + l_2.px(view, s), view.getPaddingTop() + l_2.px(view, t),
                    view.getPaddingEnd() + l_2.px(view, e), view.getPaddingBottom() + l_2.px(view, b));
        };
    }
}
