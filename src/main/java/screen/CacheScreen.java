/*
 * Draws the advanced settings card for a PocketConfig and passes its callbacks on to
 * CacheSettingsContent. content keeps one slider state per saved duration, derives a Palette from
 * the theme's primary accent, and shows a clickable header that calls onToggleExpanded. The
 * expanded flag comes from the caller, so the card only animates what the caller's state decides.
 * switchRow reuses UiHelpers.titleRow for plain switch rows.
 */
package screen;

import D.C0_2;

import G.h0_2;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material3.CardKt;

import app.choice.CacheSettingsContent;
import app.icons.RowIcons;
import app.settings.PocketConfig;
import app.theme.ThemeLocals;
import app.theme.ThemePalette;
import app.ui.UiHelpers;

import com.ralsavik.touchshield.R;

import theme.Palette;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The advanced card: a header that expands and collapses it, and below it, while expanded, the
 * slider, chips, switches and call-detection row (CacheSettingsContent variant 0).
 */
public final class CacheScreen {
    /**
     * The slider state is seeded from postLockDurationMs and kept while the saved value stays the
     * same. The header's title is greyed when the device has no proximity sensor (available false).
     */
    public static void content(boolean expanded, Function0 onToggleExpanded, PocketConfig settings, boolean available, boolean enabled, Function1 onFirstSwitch, Function1 onSecondSwitch, Function1 onSlider, Function1 onMode, Function1 onSource, Function0 onAction, G.q_2 composer, int changed) {
        composer.Q(-1725372710);
        // A new postLockDurationMs makes composer.e report a change and seeds a fresh h0_2: a
        // saved 3000 gives 3000.0F. An unchanged value keeps the stored state and whatever value
        // it now holds.
        boolean durationChanged = composer.e(settings.postLockDurationMs);
        Object sliderState = composer.G();
        if (durationChanged || sliderState == G.l_2.a) {
            sliderState = new h0_2((float) settings.postLockDurationMs);
            composer.a0(sliderState);
        }
        composer.p(false);
        h0_2 slider = (h0_2) sliderState;
        // A new Palette is built on every run of content from ThemeLocals.LOCAL_PALETTE, so it
        // follows the current theme.
        Palette palette = new Palette(((ThemePalette) composer.k(ThemeLocals.LOCAL_PALETTE)).primaryAccent);
        CardKt.OutlinedCard(androidx.compose.foundation.layout.c_2.a_2, O.f.b(-511837453, (Function3) (scope, c, flags) -> {
            G.q_2 card = (G.q_2) c;
            // The whole header row is the click target for onToggleExpanded; the title's weight 1
            // pushes the expand icon to the end.
            C0_2.i(onToggleExpanded, androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.a_2, 16, 4), false, null, null, null, O.f.b(1316004838, (Function3) (row, c2, flags2) -> {
                G.q_2 header = (G.q_2) c2;
                D.c2.b(s1.b_2.j(R.string.extra_title, header), new LayoutWeightElement(1.0F, true), available ? C0_2.k(header).a : C0_2.k(header).s, 0L, 0L, null, 0L, 0, false, 0, 0, C0_2.l(header).h, header, 0, 0, 65528);
                D.h0_2.a(RowIcons.getExpandIcon(), null, null, 0L, header, 0, 12);
                return Unit.INSTANCE;
            }, card), card, 0, 60);
            // AnimatedVisibility shows the settings body only while expanded is true and animates
            // the change between the two states.
            AnimatedVisibilityKt.AnimatedVisibility((q.t_2) scope, expanded, O.f.b(-1080306251, new CacheSettingsContent(settings, onFirstSwitch, onSecondSwitch, slider, onSlider, onMode, onSource, enabled, palette, onAction), card), card);
            return Unit.INSTANCE;
        }, composer), composer);
    }

    /** A switch row without an icon (the face-down and light-sensor switches). */
    public static void switchRow(String title, String subtitle, boolean checked, Function1 onCheckedChange, G.q_2 composer, int changed) {
        // Padding 0 and colour 0 give no extra start and end padding and the theme's colours for
        // the icon-less row.
        UiHelpers.titleRow(null, title, subtitle, checked, onCheckedChange, 0, 0L, composer);
    }
}
