// Stand-in for androidx.compose.material3.SurfaceKt (R8 name D.X1): a is Surface, a FrameLayout in its colour and
// shape. Defaults: modifier 1, shape 2, colour 4.
package D;

import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

public final class X1 {
    public static void a(S.l_2 modifier, v.d_2 shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border, O.a content, G.q_2 composer, int changed, int defaults) {
        FrameLayout surface = composer.add(new FrameLayout(composer.context()), (defaults & 1) != 0 ? null : modifier);
        GradientDrawable background = new GradientDrawable();
        // The default colour is transparent here, while Material3's Surface defaults to
        // colorScheme.surface; border and both elevations are ignored.
        background.setColor((defaults & 4) != 0 ? 0 : Z.r_2.toArgb(color));
        if ((defaults & 2) == 0 && shape != null) {
            background.setCornerRadius(S.l_2.px(surface, shape.a));
        }
        surface.setBackground(background);
        composer.push(surface);
        content.invoke(composer, 0);
        composer.p(true);
    }
}
