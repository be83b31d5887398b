/*
 * Cache-pass callback that turns a style's colours into sized brushes for the glow panel. It
 * scales fixed lengths by the density. From the current size it builds a vertical fill, an
 * optional radial shadow, a diagonal highlight, an inner corner glow and a top sheen. It hands
 * these, with the palette, to a GlowBehindDrawer registered through onDrawBehind. That drawer only
 * paints with what was built here.
 */
package app.ui.glow;

import app.drawcache.CacheDrawContext;

import app.drawing.GradientBuilder;

import app.geometry.SizeMath;

import app.graphics.ColorValue;
import app.graphics.LinearBrush;
import app.graphics.RadialBrush;

import app.theme.ThemePalette;

import app.ui.ShieldScaffold;

import java.util.Arrays;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class GlowCacheDrawer implements Function1 {
   public final float radius;
   public final long startColor;
   public final long endColor;
   public final long shadowColor;
   public final long highlightColor;
   public final ThemePalette palette;
   public final long borderColor;
   public final long innerColor;

   public GlowCacheDrawer(float radius, long startColor, long endColor, long shadowColor, long highlightColor, ThemePalette palette, long borderColor, long innerColor) {
      super();
      this.radius = radius;
      this.startColor = startColor;
      this.endColor = endColor;
      this.shadowColor = shadowColor;
      this.highlightColor = highlightColor;
      this.palette = palette;
      this.borderColor = borderColor;
      this.innerColor = innerColor;
   }

   @Override
   public final Object invoke(Object gf) {
      CacheDrawContext drawWithCache = (CacheDrawContext)gf;
      Intrinsics.checkNotNullParameter(drawWithCache, "$this$drawWithCache");
      // Every length is multiplied by density; at density 2, radius 8 becomes a 16 corner, the
      // outer stroke 2.7 and the inset 2.5.
      float offsetX = drawWithCache.getDensity() * this.radius;
      float strokeWidth = drawWithCache.getDensity() * 1;
      float outerStrokeWidth = drawWithCache.getDensity() * (float)1.35;
      float innerInset = drawWithCache.getDensity() * (float)1.25;
      float innerStrokeWidth = drawWithCache.getDensity() * (float)0.75;
      List glowGradientStops = CollectionsKt.listOf(new ColorValue[]{new ColorValue(this.startColor), new ColorValue(this.endColor)});
      float height = SizeMath.height(drawWithCache.params.getSize());
      // Vertical fill from startColor at the top to endColor at the bottom edge.
      LinearBrush background = new LinearBrush(glowGradientStops, null, ShieldScaffold.packOffset(0.0F, 0.0F), ShieldScaffold.packOffset(0.0F, height));
      float shadowOffset = 46;
      long shadowCenter = ShieldScaffold.packOffset(drawWithCache.getDensity() * shadowOffset, drawWithCache.getDensity() * shadowOffset);
      float shadowRadius = drawWithCache.getDensity() * 118;
      long transparent = ColorValue.TRANSPARENT;
      RadialBrush shadow;
      // A transparent shadowColor yields null, which GlowBehindDrawer treats as no shadow circle.
      if (!ColorValue.equalsValue(this.shadowColor, transparent)) {
         List shadowStops = CollectionsKt.listOf(new ColorValue[]{new ColorValue(this.shadowColor), new ColorValue(transparent)});
         // The shadow fades from shadowColor to transparent around a centre that ignores the size;
         // at density 2 it sits at (92, 92) with radius 236.
         shadow = new RadialBrush(shadowStops, shadowCenter, shadowRadius);
      } else {
         shadow = null;
      }

      ThemePalette palette = this.palette;
      Pair[] highlightStops = new Pair[4];
      // Dark palettes use stronger alphas for both coloured highlight stops.
      highlightStops[0] = new Pair(Float.valueOf(0.0F), new ColorValue(ColorValue.withAlpha(palette.dark ? 0.85F : 0.72F, this.highlightColor)));
      highlightStops[1] = new Pair(Float.valueOf(0.18F), new ColorValue(ColorValue.withAlpha(palette.dark ? 0.52F : 0.45F, this.borderColor)));
      highlightStops[2] = new Pair(Float.valueOf(0.38F), new ColorValue(transparent));
      highlightStops[3] = new Pair(Float.valueOf(1.0F), new ColorValue(transparent));
      // The highlight runs diagonally from the origin to 85% of the size and is transparent from
      // 38% of the way on.
      LinearBrush highlight = GradientBuilder.linearGradient(highlightStops, ShieldScaffold.packOffset(0.0F, 0.0F), ShieldScaffold.packOffset(SizeMath.width(drawWithCache.params.getSize()) * 0.85F, SizeMath.height(drawWithCache.params.getSize()) * 0.85F));
      Pair[] innerStops = new Pair[4];
      innerStops[0] = new Pair(Float.valueOf(0.0F), new ColorValue(transparent));
      innerStops[1] = new Pair(Float.valueOf(0.66F), new ColorValue(transparent));
      long innerColor = this.innerColor;
      // Example: an inner colour with alpha 0.35 gets alpha 0.1925 at the 0.86 stop, so the glow
      // rises only near the bottom-right end of the gradient.
      innerStops[2] = new Pair(Float.valueOf(0.86F), new ColorValue(ColorValue.withAlpha(ColorValue.alphaOf(innerColor) * 0.55F, innerColor)));
      innerStops[3] = new Pair(Float.valueOf(1.0F), new ColorValue(innerColor));
      LinearBrush inner = GradientBuilder.linearGradient(innerStops, ShieldScaffold.packOffset(SizeMath.width(drawWithCache.params.getSize()) * 0.15F, SizeMath.height(drawWithCache.params.getSize()) * 0.15F), ShieldScaffold.packOffset(SizeMath.width(drawWithCache.params.getSize()), SizeMath.height(drawWithCache.params.getSize())));
      Pair[] sheenStops = new Pair[3];
      sheenStops[0] = new Pair(Float.valueOf(0.0F), new ColorValue(palette.topSheen));
      sheenStops[1] = new Pair(Float.valueOf(0.22F), new ColorValue(transparent));
      sheenStops[2] = new Pair(Float.valueOf(1.0F), new ColorValue(transparent));
      float sheenHeight = SizeMath.height(drawWithCache.params.getSize());
      // Sheen: palette.topSheen at the top edge, gone by 22% of the height.
      LinearBrush sheen = GradientBuilder.linearGradient(Arrays.copyOf(sheenStops, 3), ShieldScaffold.packOffset(0.0F, 0.0F), ShieldScaffold.packOffset(0.0F, sheenHeight));
      // innerColor is passed as imageColor so the drawer can skip the inner stroke when it is
      // transparent.
      GlowBehindDrawer drawer = new GlowBehindDrawer(offsetX, background, shadow, shadowRadius, shadowCenter, strokeWidth, palette, sheen, innerInset, innerStrokeWidth, outerStrokeWidth, highlight, innerColor, inner);

      return drawWithCache.onDrawBehind(new B0.f(11, drawer));
   }
}
