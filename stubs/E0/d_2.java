// Stand-in for androidx.compose.ui.text.platform.AndroidParagraphIntrinsics (R8 name E0.d_2): widths measured by android.text.Layout at the default 14 sp.
package E0;

import android.text.Layout;
import android.text.TextPaint;

import java.text.BreakIterator;
import java.util.List;

public final class d_2 implements x0.m_2 {
    public final String a;
    public final x0.B b;
    public final List c;
    public final List d;
    public final TextPaint e = new TextPaint();

    public d_2(String text, x0.B style, List spans, List placeholders, B0.e_2 resolver, I0.b_2 density) {
        this.a = text;
        this.b = style;
        this.c = spans;
        this.d = placeholders;
        // The size is always 14 sp, scaled linearly; Compose takes size, font and spans from style
        // and spans, which go unused here.
        e.setTextSize(14f * density.getFontScale() * density.getDensity());
    }

    /** The widest piece between two line-break opportunities. */
    @Override
    public float a() {
        BreakIterator iterator = BreakIterator.getLineInstance();
        iterator.setText(a);
        float width = 0f;
        for (int start = iterator.first(), end = iterator.next(); end != BreakIterator.DONE; start = end, end = iterator.next()) {
            width = Math.max(width, Layout.getDesiredWidth(a, start, end, e));
        }
        return width;
    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public float c() {
        return Layout.getDesiredWidth(a, e);
    }
}
