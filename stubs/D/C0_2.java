// Stand-in for merged Material3 statics (R8 name D.C0_2): Button (d), FilledTonalButton (e), HorizontalDivider (f), Scaffold (g),
// SnackbarHost (h), TextButton (i), the theme's colour scheme (k) and typography (l). A set bit of defaults means
// the parameter is left at its default (buttons: enabled 4; divider: thickness 2, colour 4).
package D;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.functions.Function0;

public final class C0_2 {
    /**
     * shape, colors, elevation and contentPadding are not applied here, though Material3's
     * FilledTonalButton uses them.
     */
    public static void e(Function0 onClick, S.l_2 modifier, boolean enabled, Object shape, Object colors, Object elevation, q.J_2 contentPadding, O.a content, G.q_2 composer, int changed, int defaults) {
        View button = button(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Z.r_2.toArgb(Z.r_2.b(0.16f, k(composer).a)));
        background.setCornerRadius(S.l_2.px(button, 20));
        button.setBackground(background);
    }

    public static void f(S.l_2 modifier, float thickness, long color, G.q_2 composer, int changed, int defaults) {
        View line = composer.add(new View(composer.context()), (defaults & 1) != 0 ? null : modifier);
        line.getLayoutParams().height = Math.max(1, S.l_2.px(line, (defaults & 2) != 0 ? 1 : thickness));
        line.setBackgroundColor(Z.r_2.toArgb((defaults & 4) != 0 ? k(composer).B : color));
    }

    /** Scaffold: the content (given zero inner padding) fills the space above the snackbar host and the bottom bar. */
    public static void g(S.l_2 modifier, O.a bottomBar, O.a snackbarHost, O.a content, G.q_2 composer, int changed) {
        LinearLayout column = composer.add(new LinearLayout(composer.context()), modifier);
        column.setOrientation(LinearLayout.VERTICAL);
        composer.push(column);
        LinearLayout body = composer.add(new LinearLayout(composer.context()), new LayoutWeightElement(1f, true));
        body.setOrientation(LinearLayout.VERTICAL);
        composer.push(body);
        content.invoke(new q.J_2(0, 0, 0, 0), composer, 0);
        composer.p(true);
        snackbarHost.invoke(composer, 0);
        bottomBar.invoke(composer, 0);
        composer.p(true);
    }

    /** SnackbarHost: the host's message, if one is on show. */
    public static void h(K1_2 hostState, S.l_2 modifier, Object snackbar, G.q_2 composer, int changed) {
        // The snackbar argument is never used; only the message text is shown, with no action or
        // dismiss control as in Material3.
        Object message = hostState.a.getValue();
        if (message != null) {
            TextView view = composer.add(new TextView(composer.context()), modifier);
            view.setText((String) message);
            view.setTextColor(0xFFFFFFFF);
            view.setBackgroundColor(0xFF303030);
            int pad = S.l_2.px(view, 14);
            view.setPadding(pad, pad, pad, pad);
        }
    }

    /**
     * shape, colors and elevation are ignored, unlike in Material3's TextButton.
     */
    public static void i(Function0 onClick, S.l_2 modifier, boolean enabled, Object shape, Object colors, Object elevation, O.a content, G.q_2 composer, int changed, int defaults) {
        button(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer).setBackground(null);
    }

    /** MaterialTheme.colorScheme */
    public static K_2 k(G.q_2 composer) {
        return (K_2) composer.k(M_2.a);
    }

    /** MaterialTheme.typography */
    public static l2 l(G.q_2 composer) {
        return (l2) composer.k(m2.a);
    }

    /** A Button showing the content's text, or, for other content, a clickable row holding it. */
    static View button(Function0 onClick, S.l_2 modifier, boolean enabled, O.a content, G.q_2 composer) {
        LinearLayout row = new LinearLayout(composer.context());
        row.setGravity(android.view.Gravity.CENTER_VERTICAL);
        composer.push(row);
        content.invoke(q.P_2.a, composer, 0);
        composer.p(true);
        View button = row;
        if (row.getChildCount() == 1 && row.getChildAt(0) instanceof TextView) {
            button = new Button(composer.context());
            ((Button) button).setText(((TextView) row.getChildAt(0)).getText());
        }
        composer.add(button, modifier);
        button.setOnClickListener(v -> onClick.invoke());
        button.setEnabled(enabled);
        return button;
    }

    /** Button: filled in the primary colour. */
    public static void d(Function0 onClick, S.l_2 modifier, O.a content, G.q_2 composer) {
        // Always enabled, with no shape, colour or padding parameters, unlike Material3's Button.
        View button = button(onClick, modifier, true, content, composer);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Z.r_2.toArgb(Z.r_2.b(0.32f, k(composer).a)));
        background.setCornerRadius(S.l_2.px(button, 20));
        button.setBackground(background);
    }
}
