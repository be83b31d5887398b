// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape(size: Dp) (readable name app.shape.Shapes): rounded(dp) rounds all four corners by dp.
package app.shape;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class Shapes extends ViewOutlineProvider {
    public final float radius;

    private Shapes(float radius) {
        this.radius = radius;
    }

    public static Shapes rounded(float dp) {
        return new Shapes(dp);
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius * view.getResources().getDisplayMetrics().density);
    }
}
