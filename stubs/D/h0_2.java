// Stand-in for androidx.compose.material3.IconKt (R8 name D.h0_2): a is Icon, an ImageView with a 24 dp placeholder
// circle, outlined for "Outlined." icons, in the tint (default: onSurfaceVariant). Defaults: modifier 4, tint 8.
package D;

import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.widget.ImageView;

public final class h0_2 {
    public static void a(e0.e_2 image, String contentDescription, S.l_2 modifier, long tint, G.q_2 composer, int changed, int defaults) {
        ImageView view = composer.add(new ImageView(composer.context()), (defaults & 4) != 0 ? null : modifier);
        int size = S.l_2.px(view, 24);
        ShapeDrawable shape = new ShapeDrawable(new OvalShape());
        shape.setIntrinsicWidth(size);
        shape.setIntrinsicHeight(size);
        shape.getPaint().setColor(Z.r_2.toArgb((defaults & 8) != 0 ? C0_2.k(composer).s : tint));
        if (image.a.startsWith("Outlined")) {
            shape.getPaint().setStyle(Paint.Style.STROKE);
            shape.getPaint().setStrokeWidth(S.l_2.px(view, 2));
        }
        view.setImageDrawable(shape);
        view.setContentDescription(contentDescription);
    }
}
