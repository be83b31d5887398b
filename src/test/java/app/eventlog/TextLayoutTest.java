/*
 * Checks cursor placement on Android text layouts, and the splitting of styled text into
 * paragraphs, through SettingsStore constructors. Layouts use small widths so that short strings
 * wrap at known offsets. The paragraph tests read the resulting lists from the store's fields.
 */
package app.eventlog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.text.StaticLayout;
import android.text.TextPaint;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.List;

import x0.b_2;
import x0.l_2;
import x0.n_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextLayoutTest {
    /**
     * Uses text size 10 with the given width as the wrap limit; the other builder settings stay at
     * their defaults.
     */
    static StaticLayout layout(String text, int width) {
        TextPaint paint = new TextPaint();
        paint.setTextSize(10);
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width).build();
    }

    @Test
    public void cursorAtSoftBreakFollowsUpstream() {
        StaticLayout layout = layout("abc def", 25);
        SettingsStore store = new SettingsStore(layout);
        assertEquals(4, layout.getLineStart(1));
        assertEquals(0f, store.getCursorX(4, true, false), 0f);
        assertEquals(layout.getLineRight(0), store.getCursorX(4, true, true), 0f);
        assertEquals(layout.getLineRight(0), store.getCursorX(4, false, true), 0f);
        assertEquals(layout.getPrimaryHorizontal(2), store.getCursorX(2, true, true), 0f);
        // An offset past the seven characters is clamped to the text end.
        assertEquals(layout.getPrimaryHorizontal(7), store.getHorizontalOffset(10, true), 0f);
        // Returns the offset just after the last non-whitespace character before the limit. That
        // is 3 here, 2 when an em space follows, and the lower bound 0 when the text is all blank.
        assertEquals(3, store.findLastNonSpace(4, 0));
        // Lists the offset after each newline plus the text end, so a soft wrap adds nothing.
        assertEquals(List.of(7), store.lineEnds);
        assertEquals(List.of(3, 6), new SettingsStore(layout("ab\ncd\n", 100)).lineEnds);
        assertEquals(2, new SettingsStore(layout("ab \u2003", 100)).findLastNonSpace(4, 0));
        assertEquals(0, new SettingsStore(layout("   ", 100)).findLastNonSpace(3, 0));

        StaticLayout hard = layout("ab\ncd", 100);
        store = new SettingsStore(hard);
        assertEquals(List.of(3, 5), store.lineEnds);
        // At a hard break the upstream cursor stays before the newline, at offset 2, instead of
        // moving to the line's right edge.
        assertEquals(hard.getPrimaryHorizontal(2), store.getCursorX(3, true, true), 0f);
        assertEquals(0f, store.getCursorX(3, true, false), 0f);
    }

    @Test
    public void cursorInBidiLinesUsesRuns() {
        StaticLayout rtl = layout("\u05D0\u05D1 \u05D2\u05D3", 20);
        assertEquals(3, rtl.getLineStart(1));
        SettingsStore store = new SettingsStore(rtl);
        assertEquals(rtl.getLineLeft(0), store.getCursorX(3, true, true), 0f);
        assertEquals(rtl.getLineRight(1), store.getCursorX(3, true, false), 0f);

        StaticLayout mixed = layout("ab \u05D0\u05D1 cd", 30);
        assertEquals(6, mixed.getLineStart(1));
        store = new SettingsStore(mixed);
        assertEquals(mixed.getLineRight(0), store.getCursorX(6, true, true), 0f);
        // With the second argument false, the cursor goes to offset 3, where the left-to-right run
        // meets the Hebrew run.
        assertEquals(mixed.getPrimaryHorizontal(3), store.getCursorX(6, false, true), 0f);
        assertTrue(((boolean[]) store.state)[0]);
        assertEquals(3, ((Bidi) ((ArrayList) store.cache).get(0)).getRunCount());
    }

    static n_2 paragraphStyle(int align, int direction) {
        return new n_2(align, direction, 0L, null, null, null, Integer.MIN_VALUE, Integer.MIN_VALUE, null);
    }

    static SettingsStore paragraphs(String text, List styles, List placeholders) {
        I0.b_2 density = new I0.b_2() {
            public float getDensity() { return 2f; }
            public float getFontScale() { return 1f; }
        };
        x0.B style = new x0.B(null, paragraphStyle(Integer.MIN_VALUE, 1));
        return new SettingsStore(new x0.d_2(text, List.of(new b_2(4, 8, "bold")), styles, null), style, placeholders, density, null);
    }

    @Test
    public void styledTextSplitsIntoParagraphsWithWidths() {
        // The style over 6 to 11 splits the text in two. The bold span 4 to 8 becomes 4 to 6 in
        // the first paragraph and 0 to 2 in the second, and the placeholder lands in the first.
        SettingsStore store = paragraphs("Hello World", List.of(new b_2(6, 11, paragraphStyle(3, Integer.MIN_VALUE))), List.of(new b_2(2, 3, "ph")));
        List<l_2> infos = (List<l_2>) store.charBuffer;
        assertEquals(2, infos.size());
        E0.d_2 first = (E0.d_2) infos.get(0).a, second = (E0.d_2) infos.get(1).a;
        assertEquals(List.of(0, 6, 6, 11), List.of(infos.get(0).b, infos.get(0).c, infos.get(1).b, infos.get(1).c));
        assertEquals(List.of("Hello ", 4, 6, 2, 3, Integer.MIN_VALUE), List.of(first.a, ((b_2) first.c.get(0)).b, ((b_2) first.c.get(0)).c,
                ((b_2) first.d.get(0)).b, ((b_2) first.d.get(0)).c, first.b.b.a));
        // Only the second paragraph gets alignment 3; its unset direction comes from the base
        // style, 1.
        assertEquals(List.of("World", 0, 2, 0, 3, 1), List.of(second.a, ((b_2) second.c.get(0)).b, ((b_2) second.c.get(0)).c,
                second.d.size(), second.b.b.a, second.b.b.b));

        store = paragraphs("", null, List.of());
        assertEquals(1, ((List) store.charBuffer).size());
        // A style over 3 to 5 leaves gaps on either side, and each gap becomes its own paragraph,
        // so the paragraphs end at 3, 5 and 7.
        store = paragraphs("abcdefg", List.of(new b_2(3, 5, paragraphStyle(2, 2))), List.of());
        assertEquals(List.of(3, 5, 7), List.of(((l_2) ((List) store.charBuffer).get(0)).c, ((l_2) ((List) store.charBuffer).get(1)).c, ((l_2) ((List) store.charBuffer).get(2)).c));
        // A placeholder from 5 to 7 crosses the paragraph boundary at 6.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> paragraphs("Hello World", List.of(new b_2(6, 11, paragraphStyle(3, 1))), List.of(new b_2(5, 7, "ph"))));
        assertEquals("placeholder can not overlap with paragraph.", e.getMessage());
    }
}
