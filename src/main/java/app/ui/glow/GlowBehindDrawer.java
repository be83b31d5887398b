/*
 * Draw-behind callback that paints a layered rounded panel with brushes prepared by
 * GlowCacheDrawer. Layers go back to front: a gradient fill, an optional radial shadow circle, an
 * outline stroke in the palette colour, a stroke inset by innerSize, an outer stroke, and a last
 * stroke drawn only when imageColor is not transparent. Each stroked rectangle is shrunk so that
 * its stroke stays within the drawing size.
 */
package app.ui.glow;

import app.draw.DrawContext;
import app.draw.FillStyle;
import app.draw.StrokeStyle;

import app.geometry.SizeMath;

import app.graphics.ColorValue;
import app.graphics.LinearBrush;
import app.graphics.RadialBrush;

import app.theme.ThemePalette;

import app.ui.ShieldScaffold;
import app.ui.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class GlowBehindDrawer implements Function1 {
   public final float cornerRadius;
   public final LinearBrush outerGlow;
   public final RadialBrush image;
   public final float imageAlpha;
   public final long imageTint;
   public final float strokeWidth;
   public final ThemePalette palette;
   public final LinearBrush innerGlow;
   public final float innerSize;
   public final float innerStrokeWidth;
   public final float outerStrokeWidth;
   public final LinearBrush outerGlowBrush;
   public final long imageColor;
   public final LinearBrush glowBrush;

   /**
    * GlowCacheDrawer passes the shadow radius as imageAlpha and the shadow centre as imageTint,
    * and its sheen, highlight and inner brushes as innerGlow, outerGlowBrush and glowBrush.
    */
   public GlowBehindDrawer(float cornerRadius, LinearBrush outerGlow, RadialBrush image, float imageAlpha, long imageTint, float strokeWidth, ThemePalette palette, LinearBrush innerGlow, float innerSize, float innerStrokeWidth, float outerStrokeWidth, LinearBrush outerGlowBrush, long imageColor, LinearBrush glowBrush) {
      super();
      this.cornerRadius = cornerRadius;
      this.outerGlow = outerGlow;
      this.image = image;
      this.imageAlpha = imageAlpha;
      this.imageTint = imageTint;
      this.strokeWidth = strokeWidth;
      this.palette = palette;
      this.innerGlow = innerGlow;
      this.innerSize = innerSize;
      this.innerStrokeWidth = innerStrokeWidth;
      this.outerStrokeWidth = outerStrokeWidth;
      this.outerGlowBrush = outerGlowBrush;
      this.imageColor = imageColor;
      this.glowBrush = glowBrush;
   }

   @Override
   public final Object invoke(Object gf) {
      DrawContext scope = (DrawContext)gf;
      Intrinsics.checkNotNullParameter(scope, "$this$onDrawBehind");
      float radius = this.cornerRadius;
      DrawContext.drawRoundRectBrush(scope, this.outerGlow, 0L, 0L, ShieldScaffold.packTwoFloats(radius, radius), (StrokeStyle)null, 246);
      // image is null when GlowCacheDrawer found the shadow colour transparent, so then no circle
      // is drawn.
      if (this.image != null) {
         scope.drawCircleBrush(this.image, this.imageAlpha, this.imageTint, FillStyle.INSTANCE);
      }

      float stroke = this.strokeWidth;
      // A stroke straddles its path, so insetting by half its width and shrinking the size by one
      // width keeps it inside. Example: size 100 by 50, stroke 2, radius 16 gives top-left (1, 1),
      // size 98 by 48 and corner 15.
      float halfStroke = stroke / 2.0F;
      long outlineTopLeft = ShieldScaffold.packOffset(halfStroke, halfStroke);
      long outlineSize = UiHelpers.packSize(SizeMath.width(scope.getSize()) - stroke, SizeMath.height(scope.getSize()) - stroke);
      float outlineRadius = radius - halfStroke;
      scope.drawRoundRectColor(this.palette.outline, outlineTopLeft, outlineSize, ShieldScaffold.packTwoFloats(outlineRadius, outlineRadius), new StrokeStyle(stroke, 0.0F, 0, 30));
      float inset = this.innerSize;
      long innerTopLeft = ShieldScaffold.packOffset(inset, inset);
      long innerRectSize = UiHelpers.packSize(SizeMath.width(scope.getSize()) - inset * 2.0F, SizeMath.height(scope.getSize()) - inset * 2.0F);
      float innerRadius = radius - inset;
      // A negative corner is clamped to zero; radius 2 with inset 2.5 gives corner 0.
      long innerCorner = ShieldScaffold.packTwoFloats(innerRadius < 0.0F ? 0.0F : innerRadius, innerRadius < 0.0F ? 0.0F : innerRadius);
      DrawContext.drawRoundRectBrush(scope, this.innerGlow, innerTopLeft, innerRectSize, innerCorner, new StrokeStyle(this.innerStrokeWidth, 0.0F, 0, 30), 208);
      float outerStroke = this.outerStrokeWidth;
      float halfOuter = outerStroke / 2.0F;
      // outerSize and outerCorner are shared by the last two strokes, which therefore outline the
      // same rectangle.
      long outerSize = UiHelpers.packSize(SizeMath.width(scope.getSize()) - outerStroke, SizeMath.height(scope.getSize()) - outerStroke);
      float outerRadius = radius - halfOuter;
      long outerCorner = ShieldScaffold.packTwoFloats(outerRadius < 0.0F ? 0.0F : outerRadius, outerRadius < 0.0F ? 0.0F : outerRadius);
      long outerTopLeft = ShieldScaffold.packOffset(halfOuter, halfOuter);
      DrawContext.drawRoundRectBrush(scope, this.outerGlowBrush, outerTopLeft, outerSize, outerCorner, new StrokeStyle(outerStroke, 0.0F, 0, 30), 208);
      // imageColor carries GlowCacheDrawer's innerColor, which is transparent for style ordinal 1,
      // so that style omits this stroke.
      if (!ColorValue.equalsValue(this.imageColor, ColorValue.TRANSPARENT)) {
         long glowTopLeft = ShieldScaffold.packOffset(halfOuter, halfOuter);
         DrawContext.drawRoundRectBrush(scope, this.glowBrush, glowTopLeft, outerSize, outerCorner, new StrokeStyle(outerStroke, 0.0F, 0, 30), 208);
      }

      return Unit.INSTANCE;
   }
}
