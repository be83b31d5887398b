// Stand-in for androidx.compose.ui.unit.fontscaling.LinearFontScaleConverter (R8 name I0.k_2): sp scaled by the font scale.
package I0;

import android.content.res.FontScaleConverter;

public final class k_2 implements FontScaleConverter {
    public final float a;

    public k_2(float fontScale) {
        this.a = fontScale;
    }

    @Override
    public float convertSpToDp(float sp) {
        return sp * a;
    }

    @Override
    public float convertDpToSp(float dp) {
        return dp / a;
    }
}
