/*
 * Renders a modifier from GlowModifierFactory with a palette provided around the call, and checks
 * it end to end. Two compose passes each yield a modifier, and applying each one to a FrameLayout
 * installs a CacheDrawContext background. Both backgrounds must share one GlowCacheDrawer. Drawing
 * a 200 by 100 view must give an opaque blue middle, a reddish top edge, a corner that is not
 * fully opaque, and outline clipping.
 */
package app.ui.glow;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.FrameLayout;

import app.drawcache.CacheDrawContext;
import app.node.UiModifier;
import app.settings.GlowStyle;
import app.theme.ThemeLocals;
import app.theme.ThemePalette;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi")
public class GlowModifierFactoryTest {
    /**
     * Moves a 32-bit ARGB value into the upper half of a long, the form the palette arguments
     * below take; 0xFFFF0000 becomes 0xFFFF0000_00000000, and 0 stays 0.
     */
    static long color(long argb) {
        return argb << 32;
    }

    @Test
    public void remembersTheDrawerAndPaintsLayersInOrder() {
        ThemePalette palette = new ThemePalette(false, color(0xFFFF0000L), 0L, color(0xFF0000FFL), color(0xFF0000FFL), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L);
        GlowModifierFactory factory = new GlowModifierFactory(GlowStyle.PRIMARY, 12f);
        List<UiModifier> modifiers = new ArrayList<>();
        G.q_2 composer = new G.q_2(null, (c, changed) -> {
            G.q_2 q = (G.q_2) c;
            q.startProvider(ThemeLocals.LOCAL_PALETTE, palette);
            modifiers.add((UiModifier) factory.invoke((UiModifier) view -> { }, q, 0));
            q.endProvider();
            return null;
        });
        // Each compose pass adds one modifier, so the list ends up with two. The second modifier
        // must reuse the first pass's drawer for assertSame to hold.
        composer.compose();
        composer.compose();

        List<Object> drawers = new ArrayList<>();
        FrameLayout view = null;
        for (UiModifier modifier : modifiers) {
            view = new FrameLayout(RuntimeEnvironment.getApplication());
            modifier.a(view);
            // The drawer is read from the background's onBuild field; the cast fails if the
            // modifier installed any other kind of background.
            drawers.add(((CacheDrawContext) view.getBackground()).onBuild);
        }
        assertTrue(drawers.get(0) instanceof GlowCacheDrawer);
        assertSame(drawers.get(0), drawers.get(1));
        assertTrue(view.getClipToOutline());

        // Only the last view in the loop is laid out and drawn; without a layout it would have
        // zero size.
        view.layout(0, 0, 200, 100);
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The centre must be opaque blue, the pixel one row below the top edge mostly red, and the
        // top-left corner not fully opaque.
        int middle = bitmap.getPixel(100, 50);
        assertTrue(Color.blue(middle) > 200 && Color.red(middle) < 10 && Color.alpha(middle) == 255);
        int edge = bitmap.getPixel(100, 1);
        assertTrue(Color.red(edge) > 200 && Color.blue(edge) < 60);
        assertTrue(Color.alpha(bitmap.getPixel(0, 0)) < 255);
    }
}
