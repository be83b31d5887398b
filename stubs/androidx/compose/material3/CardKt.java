// Stand-in for androidx.compose.material3.CardKt: OutlinedCard, a column with a rounded outline in outlineVariant
// (a drawing modifier, such as a glow, draws instead).
package androidx.compose.material3;

import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

public final class CardKt {
    public static void OutlinedCard(S.l_2 modifier, O.a content, G.q_2 composer) {
        LinearLayout card = composer.add(new LinearLayout(composer.context()), null);
        card.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable outline = new GradientDrawable();
        outline.setCornerRadius(S.l_2.px(card, 12));
        outline.setStroke(S.l_2.px(card, 1), Z.r_2.toArgb(D.C0_2.k(composer).B));
        card.setBackground(outline);
        S.m_2.c(composer, modifier).a(card);
        composer.push(card);
        content.invoke(q.t_2.a, composer, 0);
        composer.p(true);
    }
}
