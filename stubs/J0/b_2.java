// Stand-in for androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory (R8 name J0.b_2): hands on to Android's tables; null where scaling stays linear.
package J0;

import android.content.res.FontScaleConverter;

public final class b_2 {
    public static FontScaleConverter a(float fontScale) {
        return FontScaleConverter.forScale(fontScale);
    }
}
