// Stand-in for androidx.compose.foundation.layout.SizeKt (R8 name c_2): a_2 is fillMaxWidth; height, size, width in dp.
package androidx.compose.foundation.layout;

import android.view.View;
import android.view.ViewGroup;

import S.l_2;

public final class c_2 {
    public static final FillElement a_2 = new FillElement();

    /** height */
    public static l_2 b(l_2 modifier, float height) {
        return sized(modifier, Float.NaN, height);
    }

    /** size */
    public static l_2 f(l_2 modifier, float size) {
        return sized(modifier, size, size);
    }

    /** width */
    public static l_2 i(float width) {
        return sized(S.i_2.a, width, Float.NaN);
    }

    private static l_2 sized(l_2 modifier, float width, float height) {
        // Here the last size in a chain overwrites earlier ones; in Compose the first size wins.
        return (View view) -> {
            modifier.a(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (!Float.isNaN(width)) {
                params.width = l_2.px(view, width);
            }
            if (!Float.isNaN(height)) {
                params.height = l_2.px(view, height);
            }
            view.setLayoutParams(params);
        };
    }
}
