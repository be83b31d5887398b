// Stand-in for androidx.compose.material3.SwitchKt: Switch, an android.widget.Switch that reports each toggle.
package androidx.compose.material3;

import android.widget.Switch;
import kotlin.jvm.functions.Function1;

public final class SwitchKt {
    public static void Switch(boolean checked, Function1 onCheckedChange, S.l_2 modifier, G.q_2 composer) {
        Switch view = composer.add(new Switch(composer.context()), modifier);
        view.setChecked(checked);
        // The widget flips itself when tapped, whereas Compose's Switch shows only checked.
        view.setOnCheckedChangeListener((button, isChecked) -> onCheckedChange.invoke(isChecked));
    }
}
