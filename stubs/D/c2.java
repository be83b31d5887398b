// Stand-in for androidx.compose.material3.TextKt (R8 name D.c2): b is Text, a TextView. A set bit of defaults means
// the parameter is left at its default: modifier 2, color 4, textAlign 512, overflow 2048, maxLines 8192.
package D;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

public final class c2 {
    /**
     * fontSize, letterSpacing, lineHeight, softWrap, minLines and style are ignored, unlike
     * Compose's Text.
     */
    public static void b(String text, S.l_2 modifier, long color, long fontSize, long letterSpacing, H0.f textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, x0.B style, G.q_2 composer, int changed, int changed1, int defaults) {
        TextView view = composer.add(new TextView(composer.context()), (defaults & 2) != 0 ? null : modifier);
        view.setText(text);
        if ((defaults & 4) == 0 && color != 0 && color != 16) {
            view.setTextColor(Z.r_2.toArgb(color));
        }
        if ((defaults & 512) == 0 && textAlign != null && textAlign.a == 3) {
            view.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        if ((defaults & 8192) == 0) {
            view.setMaxLines(maxLines);
        }
        if ((defaults & 2048) == 0 && overflow == 2) {
            view.setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
