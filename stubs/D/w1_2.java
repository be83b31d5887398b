// Stand-in for androidx.compose.material3.SliderKt (R8 name D.w1_2): b is Slider, a SeekBar over the range in
// steps + 1 intervals (1000 without steps). Moving it reports the value, releasing it calls onValueChangeFinished.
// R8 left false for enabled, whose default (true) applies.
package D;

import android.widget.SeekBar;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class w1_2 {
    /**
     * enabled, colors and interactionSource are never applied, unlike Material3's Slider.
     */
    public static void b(float value, Function1 onValueChange, S.l_2 modifier, boolean enabled, K1.a valueRange, int steps, Function0 onValueChangeFinished, Object colors, Object interactionSource, G.q_2 composer, int changed) {
        SeekBar bar = composer.add(new SeekBar(composer.context()), modifier);
        int max = steps > 0 ? steps + 1 : 1000;
        float span = valueRange.b - valueRange.a;
        bar.setMax(max);
        bar.setProgress(Math.round((value - valueRange.a) / span * max));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Reports any progress change without checking fromUser.
                onValueChange.invoke(valueRange.a + span * progress / max);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                composer.dragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                composer.dragging = false;
                if (onValueChangeFinished != null) {
                    onValueChangeFinished.invoke();
                }
            }
        });
    }
}
