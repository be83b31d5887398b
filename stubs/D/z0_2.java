// Stand-in for androidx.compose.material3.NavigationBarKt (R8 name D.z0_2): a is NavigationBar, a row in its
// container colour; b is NavigationBarItem, a clickable column (icon over label) that is selected and tinted when
// selected. R8 left false for enabled and alwaysShowLabel where their defaults (true) apply.
package D;

import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.functions.Function0;

public final class z0_2 {
    /**
     * contentColor, tonalElevation and windowInsets are unused, unlike Material3, which applies
     * all three.
     */
    public static void a(S.l_2 modifier, long containerColor, long contentColor, float tonalElevation, Object windowInsets, O.a content, G.q_2 composer, int changed) {
        LinearLayout bar = composer.add(new LinearLayout(composer.context()), modifier);
        bar.setBackgroundColor(Z.r_2.toArgb(containerColor));
        composer.push(bar);
        content.invoke(q.P_2.a, composer, 0);
        composer.p(true);
    }

    public static void b(q.P_2 scope, boolean selected, Function0 onClick, O.a icon, S.l_2 modifier, boolean enabled, O.a label, boolean alwaysShowLabel, Object colors, G.q_2 composer, int changed) {
        LinearLayout item = composer.add(new LinearLayout(composer.context()), new LayoutWeightElement(1f, true));
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = S.l_2.px(item, 12);
        item.setPadding(0, pad, 0, pad);
        item.setSelected(selected);
        item.setBackgroundColor(selected ? Z.r_2.toArgb(Z.r_2.b(0.18f, C0_2.k(composer).a)) : 0);
        // enabled, alwaysShowLabel and colors are unused here, so clicks and labels are never
        // suppressed as Material3 does.
        item.setOnClickListener(v -> onClick.invoke());
        if (modifier != null) {
            modifier.a(item);
        }
        composer.push(item);
        icon.invoke(composer, 0);
        if (label != null) {
            label.invoke(composer, 0);
        }
        composer.p(true);
    }
}
