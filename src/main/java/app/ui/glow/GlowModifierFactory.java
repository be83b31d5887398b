/*
 * Composed-modifier body that gives a modifier the glow panel look for a GlowStyle. It reads the
 * palette from composition locals and chooses six colours by the style's ordinal. It clips the
 * modifier to a rounded shape of the given width and remembers a GlowCacheDrawer built from the
 * width, colours and palette. The drawer is rebuilt only when one of those inputs changes or
 * nothing is remembered yet. It is then combined with the clipped modifier to form the result.
 */
package app.ui.glow;

import app.composition.Composer;
import app.composition.ComposerCompanion;

import app.graphics.ColorValue;

import app.node.UiModifier;

import app.settings.GlowStyle;

import app.shape.Shapes;

import app.theme.ThemeLocals;
import app.theme.ThemePalette;

import app.ui.UiHelpers;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class GlowModifierFactory implements Function3 {
   public final GlowStyle style;
   public final float width;

   public GlowModifierFactory(GlowStyle style, float width) {
      super();
      this.style = style;
      this.width = width;
   }

   @Override
   public final Object invoke(Object object, Object object2, Object object3) {
      UiModifier modifier = (UiModifier)object;
      Composer composer = (Composer)object2;
      ((Number)object3).intValue();
      Intrinsics.checkNotNullParameter(modifier, "$this$composed");
      // Groups must nest: this one is closed last, after the inner group opened for the remembered
      // drawer.
      composer.startGroup(-2007565228);
      ThemePalette palette = (ThemePalette)composer.readLocal(ThemeLocals.LOCAL_PALETTE);
      // Only ordinals 0, 1 and 2 are handled, and each colour below repeats this switch. Any other
      // style throws NoWhenBranchMatchedException.
      int ordinal = this.style.ordinal();
      long startColor;
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               throw new NoWhenBranchMatchedException();
            }

            startColor = palette.tertiaryStart;
         } else {
            startColor = palette.secondaryStart;
         }
      } else {
         startColor = palette.primaryStart;
      }

      ordinal = this.style.ordinal();
      long endColor;
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               throw new NoWhenBranchMatchedException();
            }

            endColor = palette.tertiaryEnd;
         } else {
            endColor = palette.secondaryEnd;
         }
      } else {
         endColor = palette.primaryEnd;
      }

      ordinal = this.style.ordinal();
      long highlightColor;
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               throw new NoWhenBranchMatchedException();
            }

            highlightColor = palette.tertiaryAccent;
         } else {
            highlightColor = ColorValue.withAlpha(0.45F, palette.secondaryAccent);
         }
      } else {
         highlightColor = palette.primaryAccent;
      }

      ordinal = this.style.ordinal();
      long borderColor;
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               throw new NoWhenBranchMatchedException();
            }

            borderColor = ColorValue.withAlpha(0.55F, palette.tertiaryAccent);
         } else {
            borderColor = palette.outline;
         }
      } else {
         borderColor = palette.primaryHighlight;
      }

      ordinal = this.style.ordinal();
      long innerColor;
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               throw new NoWhenBranchMatchedException();
            }

            innerColor = ColorValue.withAlpha(0.35F, palette.tertiaryAccent);
         } else {
            // Ordinal 1 has a transparent inner colour and shadow, so GlowBehindDrawer draws
            // neither the shadow circle nor the final stroke.
            innerColor = ColorValue.TRANSPARENT;
         }
      } else {
         // The primary inner glow is stronger on dark palettes: alpha 0.55 instead of 0.36.
         innerColor = ColorValue.withAlpha(!palette.dark ? 0.36F : 0.55F, palette.primaryInner);
      }

      ordinal = this.style.ordinal();
      long shadowColor;
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               throw new NoWhenBranchMatchedException();
            }

            shadowColor = ColorValue.withAlpha(palette.dark ? 0.12F : 0.1F, palette.tertiaryAccent);
         } else {
            shadowColor = ColorValue.TRANSPARENT;
         }
      } else {
         shadowColor = ColorValue.withAlpha(palette.dark ? 0.13F : 0.11F, palette.primaryAccent);
      }

      // The same width is the clip shape's argument and GlowCacheDrawer's radius, which that class
      // scales by density.
      modifier = UiHelpers.clipToShape(modifier, Shapes.rounded(this.width));
      composer.startGroup(-1412955540);
      // Non-short-circuit | makes every changed call run even after an earlier one reports a
      // change.
      boolean changed = composer.changedFloat(this.width) | composer.changedLong(startColor) | composer.changedLong(endColor)
         | composer.changedLong(shadowColor) | composer.changedLong(highlightColor) | composer.changedInstance(palette)
         | composer.changedLong(borderColor) | composer.changedLong(innerColor);
      Object cached = composer.rememberedValue();
      // EMPTY marks that nothing has been remembered at this position yet, as on first
      // composition.
      if (changed || cached == ComposerCompanion.EMPTY) {
         GlowCacheDrawer drawer = new GlowCacheDrawer(this.width, startColor, endColor,
            shadowColor, highlightColor, palette, borderColor, innerColor);
         composer.updateRememberedValue(drawer);
         cached = drawer;
      }

      Function1 onCache = (Function1)cached;
      // Closes the inner group before the result is built and the outer group is closed.
      composer.endGroup(false);
      // When nothing changed, the same remembered GlowCacheDrawer instance is passed again.
      UiModifier result = androidx.compose.ui.draw.a.b(modifier, onCache);
      composer.endGroup(false);
      return result;
   }
}
