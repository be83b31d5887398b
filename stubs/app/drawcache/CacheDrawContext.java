// Stand-in for androidx.compose.ui.draw.CacheDrawScope (readable name app.drawcache.CacheDrawContext): a background Drawable that builds its draw block once per size and runs it on the canvas; params is its own BuildDrawCacheParams.
package app.drawcache;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import app.draw.DrawContext;
import app.ui.UiHelpers;
import kotlin.jvm.functions.Function1;

public final class CacheDrawContext extends Drawable {
    public final CacheDrawContext params = this;
    public final Function1 onBuild;
    private final float density;
    private Function1 block;
    private long builtSize;

    public CacheDrawContext(Function1 onBuild, float density) {
        this.onBuild = onBuild;
        this.density = density;
    }

    public float getDensity() {
        return density;
    }

    public long getSize() {
        return UiHelpers.packSize(getBounds().width(), getBounds().height());
    }

    /** onDrawWithContent(block): the block draws the content itself. */
    public Object onDrawBehind(Function1 block) {
        this.block = block;
        return block;
    }

    @Override
    public void draw(Canvas canvas) {
        long size = getSize();
        // Only a change of size rebuilds here, whereas CacheDrawScope also rebuilds when state
        // read during onBuildDrawCache changes.
        if (block == null || size != builtSize) {
            builtSize = size;
            onBuild.invoke(this);
        }
        block.invoke(new DrawContext(canvas, size));
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
