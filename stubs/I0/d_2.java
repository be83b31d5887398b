// Stand-in for androidx.compose.ui.unit.DensityWithConverter (R8 name I0.d_2): density, font scale and the sp converter c.
package I0;

import android.content.res.FontScaleConverter;

public final class d_2 implements b_2 {
    public final float a;
    public final float b;
    /**
     * Stored but unused here; Compose's DensityWithConverter converts sp through it.
     */
    public final FontScaleConverter c;

    public d_2(float density, float fontScale, FontScaleConverter converter) {
        this.a = density;
        this.b = fontScale;
        this.c = converter;
    }

    @Override
    public float getDensity() {
        return a;
    }

    @Override
    public float getFontScale() {
        return b;
    }
}
