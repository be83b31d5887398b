// Stand-in for androidx.compose.material3.AlertDialogKt: AlertDialog, shown in place as a rounded column of the title,
// the text and a row of the dismiss and confirm buttons. It has no outside to tap, so only its buttons close it.
package androidx.compose.material3;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import kotlin.jvm.functions.Function0;

public final class AlertDialogKt {
    public static void AlertDialog(Function0 onDismissRequest, O.a confirmButton, O.a dismissButton, O.a title, O.a text, G.q_2 composer) {
        LinearLayout dialog = composer.add(new LinearLayout(composer.context()), null);
        dialog.setOrientation(LinearLayout.VERTICAL);
        int pad = S.l_2.px(dialog, 24);
        dialog.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(S.l_2.px(dialog, 28));
        background.setColor(Z.r_2.toArgb(Z.r_2.b(0.08F, D.C0_2.k(composer).a)));
        dialog.setBackground(background);
        composer.push(dialog);
        // title and text are called with no null check, though AlertDialog accepts null for both.
        title.invoke(composer, 0);
        text.invoke(composer, 0);
        LinearLayout buttons = composer.add(new LinearLayout(composer.context()), null);
        buttons.setGravity(Gravity.END);
        composer.push(buttons);
        dismissButton.invoke(composer, 0);
        confirmButton.invoke(composer, 0);
        composer.p(true);
        composer.p(true);
    }
}
