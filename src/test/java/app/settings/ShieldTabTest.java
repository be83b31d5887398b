/*
 * Drives the main activity under Robolectric by finding views by their text, tapping them and
 * idling the main looper, then checks both the screen and the settings file. Each test starts from
 * a fresh container. It reads the file only after draining the shared store's save executor, and
 * does so through a new store on the same file.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import app.eventlog.SettingsStore;
import com.ralsavik.touchshield.MainActivity;
import com.ralsavik.touchshield.service.TouchShieldAccessibilityService;
import di.AppContainer;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/** The Shield tab, tapped through the Compose stand-in, each change read back from the settings file. */
@RunWith(RobolectricTestRunner.class)
public class ShieldTabTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;

    @Before
    public void open() {
        // Clears the singleton so the activity builds a new container that loads this test's
        // settings.
        ReflectionHelpers.setStaticField(AppContainer.class, "instance", null);
        // setup takes the activity through create, start and resume, so the screen exists before
        // the first lookup.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** The views under the screen, in layout order. */
    private List<View> views() {
        // Breadth-first: children are appended to the list being walked, so an index loop is used
        // where an iterator would fail on the additions.
        List<View> queue = new ArrayList<>(List.of(controller.get().findViewById(android.R.id.content)));
        for (int i = 0; i < queue.size(); i++) {
            for (int c = 0; queue.get(i) instanceof ViewGroup && c < ((ViewGroup) queue.get(i)).getChildCount(); c++) {
                queue.add(((ViewGroup) queue.get(i)).getChildAt(c));
            }
        }
        return queue;
    }

    private TextView text(String text) {
        // contentEquals compares any CharSequence, so styled text matches too; returns null when
        // no view shows exactly this text.
        return (TextView) views().stream().filter(v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())).findFirst().orElse(null);
    }

    /** The control of the given type in the row whose title is text, or null. */
    private <T extends View> T beside(String text, Class<T> type) {
        // Takes the title's grandparent as the row; this throws if no view shows the title.
        ViewGroup row = (ViewGroup) text(text).getParent().getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (type.isInstance(row.getChildAt(i))) {
                return type.cast(row.getChildAt(i));
            }
        }
        return null;
    }

    private void tap(View view) {
        view.performClick();
        // Idling runs the work the click posted, so the screen and the store have updated before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The settings as the file holds them, once the queued saves are written. */
    private PocketConfig saved() throws Exception {
        SettingsStore store = AppContainer.Companion.getInstance(app).settings;
        ((ExecutorService) store.lineEnds).submit(() -> null).get();
        return new SettingsStore(new File(app.getFilesDir(), "settings.json")).config.getValue();
    }

    @Test
    public void masterSwitchTurnsProtectionOffAndOn() throws Exception {
        // A tap turns protection off, which is saved and shown as Paused; a second tap restores it
        // and shows On.
        tap(beside("Touch Shield", Switch.class));
        assertFalse(saved().masterEnabled);
        assertFalse(beside("Touch Shield", Switch.class).isChecked());
        assertTrue(text("Paused") != null);

        tap(beside("Touch Shield", Switch.class));
        assertTrue(saved().masterEnabled);
        assertTrue(text("On") != null);
    }

    @Test
    public void setupCardOpensTheSettingsAsksForThePhonePermissionAndShowsWhatIsGranted() {
        // Nothing is granted yet, so the setup card counts 0 of 3.
        assertEquals("0/3", text("0/3").getText().toString());
        tap(beside("Accessibility service", Button.class));
        // Robolectric records started intents instead of opening them, so the test can check the
        // requested screen.
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        tap(beside("Unrestricted battery", Button.class));
        Intent battery = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.getAction());
        // The battery request names this app through a package URI.
        assertEquals("package:" + app.getPackageName(), battery.getDataString());

        tap(beside("Phone state", Button.class));
        String[] asked = shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_PHONE_STATE, asked[0]);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Delivers the grant by hand as the system dialog would; after it, the phone button goes
        // and the count rises to 1/3.
        controller.get().onRequestPermissionsResult(shadowOf(controller.get()).getLastRequestedPermission().requestCode, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(beside("Phone state", Button.class));
        assertEquals("1/3", text("1/3").getText().toString());

        // Granted in the system settings: the card shows it once the screen is back in front.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, new ComponentName(app, TouchShieldAccessibilityService.class).flattenToString());
        // Exempts the app from battery optimization, the last of the three grants.
        shadowOf((PowerManager) app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(beside("Accessibility service", Button.class));
        assertNull(beside("Unrestricted battery", Button.class));
        assertTrue(text("3/3") != null);
    }

    @Test
    public void pocketRowSwitchesPocketAndFaceDownGuards() throws Exception {
        // One switch covers both guards: turning it off clears pocket and face-down, and leaves
        // the post-lock shield on.
        tap(beside("Pocket & face-down guard", Switch.class));
        PocketConfig config = saved();
        assertFalse(config.pocketGuardEnabled);
        assertFalse(config.faceDownGuardEnabled);
        assertTrue(config.postLockShieldEnabled);
        assertFalse(beside("Pocket & face-down guard", Switch.class).isChecked());
    }

    @Test
    public void advancedCardExpandsAndItsSliderSavesTheDurationWhenTheDragEnds() throws Exception {
        // The duration row lives in the Advanced card and is absent until that card expands.
        assertNull(text("Post-lock shield duration"));
        tap((View) text("Advanced").getParent());
        SeekBar slider = (SeekBar) views().stream().filter(v -> v instanceof SeekBar).findFirst().get();
        // Progress 4 shows 4.0 s at once, at 2000 ms plus 500 ms per step. The file still holds
        // 3000 until the drag ends.
        slider.setProgress(4);
        assertEquals(3000L, saved().postLockDurationMs);
        assertTrue(text("4.0 s (4000 ms)") != null);
        ((SeekBar.OnSeekBarChangeListener) ReflectionHelpers.getField(slider, "mOnSeekBarChangeListener")).onStopTrackingTouch(slider);
        assertEquals(4000L, saved().postLockDurationMs);

        // A second tap on the header collapses the card again.
        tap((View) text("Advanced").getParent());
        assertNull(text("Post-lock shield duration"));
    }

    @Test
    public void aSliderDragFromSevenToTwoAndAHalfSecondsSavesWhereTheFingerLifts() throws Exception {
        tap((View) text("Advanced").getParent());
        SeekBar slider = (SeekBar) views().stream().filter(v -> v instanceof SeekBar).findFirst().get();
        // Scrolls the slider into view so the touch points fall on it.
        slider.requestRectangleOnScreen(new Rect(0, 0, slider.getWidth(), slider.getHeight()), true);
        int[] at = new int[2];
        slider.getLocationInWindow(at);
        // Splits the track between the paddings into ten steps of 500 ms each.
        float notch = (slider.getWidth() - slider.getPaddingLeft() - slider.getPaddingRight()) / 10f;
        for (int n = 10; n >= 0; n--) { // down at 7.0 s, a move to each notch down to 2.5 s, up there
            int action = n == 10 ? MotionEvent.ACTION_DOWN : n > 0 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            // max(n, 1) puts the final up event on step 1, 2.5 s, not on step 0.
            controller.get().getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + slider.getPaddingLeft() + Math.max(n, 1) * notch, at[1] + slider.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Only the value where the finger lifted is saved, not the 7.0 s it went down at.
        assertEquals(2500L, saved().postLockDurationMs);
        assertTrue(text("2.5 s (2500 ms)") != null);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void chipsChooseThePocketModeAndThePutAwayDelay() throws Exception {
        tap((View) text("Advanced").getParent());
        // The chips are radio buttons, so choosing Curtain unchecks Lock screen.
        tap(text("Curtain"));
        tap(text("5000 ms"));
        PocketConfig config = saved();
        assertEquals(PocketMode.SAMSUNG_CURTAIN, config.pocketMode);
        assertEquals(5000L, config.putAwayDelayMs);
        assertTrue(((RadioButton) text("Curtain")).isChecked());
        assertFalse(((RadioButton) text("Lock screen")).isChecked());
        // Native graphics measures real text, and the 1000 ms label must fit on its first line.
        assertEquals("1000 ms".length(), text("1000 ms").getLayout().getLineEnd(0));
    }

    @Test
    public void advancedSwitchesSetFaceDownAndLightSensorAndTheStatusRowAsksForThePermission() throws Exception {
        tap((View) text("Advanced").getParent());
        tap(beside("Face-down guard", Switch.class));
        // Tapping the switch below the fold must not reset the scroll position.
        views().stream().filter(v -> v instanceof ScrollView).findFirst().get().scrollTo(0, 500);
        tap(beside("Use light sensor", Switch.class));
        assertEquals(500, views().stream().filter(v -> v instanceof ScrollView).findFirst().get().getScrollY());
        PocketConfig config = saved();
        assertFalse(config.faceDownGuardEnabled);
        assertFalse(config.pocketUseLightSensor);
        // The face-down switch leaves the pocket guard itself on.
        assertTrue(config.pocketGuardEnabled);

        // The phone permission isn't granted, so the call detection row shows Needs permission and
        // a button that requests it.
        assertTrue(text("Needs permission") != null);
        tap(beside("Call detection", Button.class));
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions[0]);
    }
}
