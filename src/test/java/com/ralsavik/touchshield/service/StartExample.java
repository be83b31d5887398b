/*
 * Runs the app's startup path once and prints what it finds rather than asserting anything. The
 * activity's decor view is walked depth-first for visible text, then drawn into a bitmap of its
 * own size and written out as PNG. Next the accessibility service is connected and the tile
 * service is asked for its tile. The activity and service steps idle the main looper so posted
 * work is done before anything is printed.
 */
package com.ralsavik.touchshield.service;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.service.quicksettings.Tile;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ralsavik.touchshield.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric, doing what Android does and no more: Robolectric creates
 * TouchShieldApplication from the manifest, then this opens MainActivity (printing the screen's text
 * and saving target/screenshot.png), connects the accessibility service and starts the Quick
 * Settings tile listening. Left out of the normal test run; run it with mvn -B test -Dtest=StartExample.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted during setup, so the printed text and the screenshot show the
        // settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        collectText(screen, text);
        System.out.println("== MainActivity\n" + text);
        // createBitmap throws IllegalArgumentException for a zero width or height, so this relies
        // on setup having laid out the decor view.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist for FileOutputStream to open the file.
        File png = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== Screenshot: " + png.getAbsolutePath());

        TouchShieldAccessibilityService service = Robolectric.buildService(TouchShieldAccessibilityService.class).create().get();
        service.onServiceConnected();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== TouchShieldAccessibilityService connected");

        TouchShieldTileService tileService = Robolectric.buildService(TouchShieldTileService.class).create().get();
        tileService.onStartListening();
        Tile tile = tileService.getQsTile();
        System.out.println("== Quick Settings tile: " + tile.getLabel() + " / " + tile.getSubtitle());
    }

    private static void collectText(View view, StringBuilder text) {
        // A view that is not visible is skipped along with all its children, and empty TextViews
        // add no line.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectText(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
