// Stand-in for androidx.compose.material3.SegmentedButtonKt (R8 name D.Z0_2): b is SingleChoiceSegmentedButtonRow, a
// row; a is SegmentedButton, a RadioButton with the label's text and line limit under its circle, checked when
// selected. R8 left false for enabled, whose default (true) applies.
package D;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.functions.Function0;

public final class Z0_2 {
    /**
     * shape, colors, border, icon and enabled are never applied, unlike Material3's
     * SegmentedButton.
     */
    public static void a(d1_2 scope, boolean selected, Function0 onClick, Object shape, S.l_2 modifier, boolean enabled, Object colors, Object border, Object icon, O.a label, G.q_2 composer, int changed) {
        LinearLayout box = new LinearLayout(composer.context());
        composer.push(box);
        label.invoke(composer, 0);
        composer.p(true);
        RadioButton button = composer.add(new RadioButton(composer.context()), new LayoutWeightElement(1f, true));
        TextView text = box.getChildCount() > 0 ? (TextView) box.getChildAt(0) : new TextView(composer.context());
        button.setText(text.getText());
        button.setMaxLines(text.getMaxLines());
        button.setGravity(Gravity.CENTER_HORIZONTAL);
        Drawable circle = button.getButtonDrawable();
        button.setButtonDrawable(null);
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(null, circle, null, null);
        button.setChecked(selected);
        button.setOnClickListener(v -> onClick.invoke());
        if (modifier != null) {
            modifier.a(button);
        }
    }

    /**
     * space is ignored.
     */
    public static void b(S.l_2 modifier, float space, O.a content, G.q_2 composer, int changed) {
        LinearLayout row = composer.add(new LinearLayout(composer.context()), modifier);
        composer.push(row);
        content.invoke(d1_2.a, composer, 0);
        composer.p(true);
    }
}
