/*
 * Tests TouchShieldAccessibilityService end to end with shadow sensors, power, keyguard, display
 * and window manager. Setup connects the service on a locked, interactive screen. Tests then feed
 * in broadcasts, accessibility window events, sensor readings and touches, and advance the main
 * looper clock. They assert on the overlay windows added (by title), the global actions performed,
 * the event log entries and the ShieldRuntime state in the shared AppContainer. idleFor moves the
 * clock exactly, so delays can be pinned to the millisecond.
 */
package com.ralsavik.touchshield.service;

import static android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_DISMISS_NOTIFICATION_SHADE;
import static android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN;
import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.display.DisplayManager;
import android.media.AudioManager;
import android.os.Looper;
import android.os.PowerManager;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;
import app.eventlog.EventLog;
import app.settings.ConfigUpdater;
import app.settings.PocketMode;
import di.AppContainer;
import events.LogEvent;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import model.EventType;
import model.HandPose;
import model.ShieldRuntime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TouchShieldAccessibilityServiceTest {
    private static final String SYSTEM_UI = "com.android.systemui";
    private static final int PROXIMITY = Sensor.TYPE_PROXIMITY, LIGHT = Sensor.TYPE_LIGHT, ACCEL = Sensor.TYPE_ACCELEROMETER;
    private ServiceController<TouchShieldAccessibilityService> controller;
    private TouchShieldAccessibilityService service;
    private AppContainer container;
    private SensorManager sensors;

    @Before
    public void connectOnTheLockscreen() {
        ReflectionHelpers.setStaticField(AppContainer.class, "instance", null);
        controller = Robolectric.buildService(TouchShieldAccessibilityService.class).create();
        service = controller.get();
        sensors = service.getSystemService(SensorManager.class);
        // The sensors are added to the shadow SensorManager before onServiceConnected, each with a
        // maximum range of 5, so the readings 0 and 5 used below span that full range.
        for (int type : new int[] {PROXIMITY, LIGHT, ACCEL}) {
            Sensor sensor = ShadowSensor.newInstance(type);
            shadowOf(sensor).setMaximumRange(5f);
            shadowOf(sensors).addSensor(sensor);
        }
        interactive(true);
        shadowOf(service.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        // The singleton is reset first, so this is the instance built for this test and read by
        // every helper below.
        container = AppContainer.Companion.getInstance(service);
        service.onServiceConnected();
        idle(0);
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void interactive(boolean on) {
        shadowOf(service.getSystemService(PowerManager.class)).setIsInteractive(on);
    }

    private void broadcast(String action) {
        service.sendBroadcast(new Intent(action));
        idle(0);
    }

    private void window(int type, String pkg, String cls, String text) {
        AccessibilityEvent event = new AccessibilityEvent(type);
        event.setPackageName(pkg);
        event.setClassName(cls);
        // Every event is marked as a pane appearing, whatever its type.
        event.setContentChangeTypes(AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_APPEARED);
        if (text != null) {
            event.getText().add(text);
        }
        service.onAccessibilityEvent(event);
        idle(0);
    }

    /** The SystemUI lockscreen window that arms a session opened by a screen-on. */
    private void arm() {
        // Advances the clock 1300 ms before the SystemUI shade window event; tests that time from
        // arming start counting after this point.
        idle(1300);
        window(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, SYSTEM_UI, "com.android.systemui.shade.NotificationShadeWindowView", null);
    }

    private void sense(int type, float value) {
        // Accelerometer readings carry the value as z, the third axis, with x and y at 0;
        // proximity and light take a single value.
        float[] values = type == ACCEL ? new float[] {0f, 0f, value} : new float[] {value};
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(type)).setValues(values).build());
        idle(0);
    }

    private List<View> views() {
        return ((ShadowWindowManagerImpl) Shadow.extract(service.getSystemService(WindowManager.class))).getViews();
    }

    private List<String> overlays() {
        List<String> titles = new ArrayList<>();
        for (View view : views()) {
            // Titles lose their "TouchShield" prefix, so the list reads like "QsGuard" or
            // "Curtain", in the order the views were added.
            titles.add(((WindowManager.LayoutParams) view.getLayoutParams()).getTitle().toString().replace("TouchShield", ""));
        }
        return titles;
    }

    private View overlay(String title) {
        // indexOf gives -1 for a missing title, so get throws IndexOutOfBoundsException instead of
        // returning null.
        return views().get(overlays().indexOf(title));
    }

    private static void touch(View view, int action, float y) {
        // Every event has down time and event time 0 at x 10, so only y and the looper clock
        // differ between touches.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView text(View view, String text) {
        // Depth-first search for the first TextView whose text equals text exactly; returns null
        // when none is found.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private List<String> logged() {
        List<String> events = new ArrayList<>();
        for (LogEvent event : container.eventLog.eventsState.getValue()) {
            // Formats an entry as its type and detail joined by a space, or the type alone when
            // detail is empty, keeping the log's order.
            events.add(event.type + (event.detail.isEmpty() ? "" : " " + event.detail));
        }
        return events;
    }

    private List<Integer> actions() {
        return shadowOf(service).getGlobalActionsPerformed();
    }

    private ShieldRuntime runtime() {
        return container.runtime.state.getValue();
    }

    @Test
    public void connectMarksTheServiceActiveAndTheLockscreenArmsSensorsAndQsGuardUntilUnbind() {
        assertTrue(runtime().active);
        assertEquals(emptyList(), overlays());
        arm();
        // Arming adds exactly the QsGuard strip and registers the sensors, including the light
        // listener.
        assertEquals(asList("QsGuard"), overlays());
        assertTrue(runtime().sensorsRegistered && runtime().qsGuardShown);
        assertTrue(shadowOf(sensors).hasListener(service, sensors.getDefaultSensor(LIGHT)));

        // Destroying the service removes every overlay and every sensor listener, sets active to
        // false and clears the curtain request to null.
        controller.destroy();
        assertEquals(emptyList(), overlays());
        assertEquals(emptyList(), shadowOf(sensors).getListeners());
        assertFalse(runtime().active);
        assertNull(container.runtime.curtainRequest.get());
    }

    @Test
    public void pocketInAutoSleepModeLocksTheScreen() {
        arm();
        // In the default pocket mode, a near reading right after arming locks at once and logs the
        // proximity state.
        sense(PROXIMITY, 0f);
        assertEquals(asList(GLOBAL_ACTION_LOCK_SCREEN), actions());
        assertEquals(asList("POCKET_AUTO_SLEEP prox=NEAR"), logged());
    }

    @Test
    public void pocketInCurtainModeWaitsForDarknessAndFarDropsTheCurtain() {
        // This update selects the curtain pocket mode before arming.
        container.settings.update(new CallbackAdapter(2, PocketMode.SAMSUNG_CURTAIN));
        arm();
        sense(LIGHT, 40f);
        // At 40 lx a near reading shows no curtain; the drop to 3 lx while still near brings the
        // curtain up and logs both readings.
        sense(PROXIMITY, 0f);
        assertEquals(asList("QsGuard"), overlays());
        sense(LIGHT, 3f);
        assertEquals(asList("QsGuard", "Curtain"), overlays());
        assertEquals(asList("POCKET_CURTAIN_SHOWN prox=NEAR, dark=3.0lx"), logged());
        assertTrue(runtime().curtainShown);
        // 5 equals the set maximum range, so proximity reads far and the curtain goes, with no
        // lock action at any point.
        sense(PROXIMITY, 5f);
        assertEquals(asList("QsGuard"), overlays());
        assertEquals(emptyList(), actions());
    }

    @Test
    public void faceDownWhileMovingLocksAndLyingFlatLocksAfterTheSettleCheck() {
        // A screen-off followed by a screen-on opens a fresh session before arming.
        broadcast(Intent.ACTION_SCREEN_OFF);
        broadcast(Intent.ACTION_SCREEN_ON);
        arm();
        // z = -9 is below the -7.5 shown in the log entry, so the lock comes at once.
        sense(ACCEL, -9f);
        assertEquals(asList("FACE_DOWN_AUTO_SLEEP Z<-7.5"), logged());
        idle(800);
        // A second face-down reading 800 ms later starts the settle check. At +699 ms the log
        // still has one entry; at +700 ms the put-away entry appears at the front and a second
        // lock follows.
        sense(ACCEL, -9f);
        idle(699);
        assertEquals(1, logged().size());
        idle(1);
        assertEquals("PUT_AWAY_AUTO_SLEEP face-down 700ms", logged().get(0));
        assertEquals(asList(GLOBAL_ACTION_LOCK_SCREEN, GLOBAL_ACTION_LOCK_SCREEN), actions());
    }

    @Test
    public void nearAfterThePocketWindowLocksOnceThePutAwayDelayHasPassed() {
        arm();
        // Near arrives 1600 ms after arming instead of at once, so there is no instant pocket
        // lock: nothing happens at 1999 ms, and the screen locks at 2000 ms.
        idle(1600);
        sense(PROXIMITY, 0f);
        idle(1999);
        assertEquals(emptyList(), actions());
        idle(1);
        assertEquals(asList(GLOBAL_ACTION_LOCK_SCREEN), actions());
        assertEquals(asList("PUT_AWAY_AUTO_SLEEP 2000ms"), logged());
    }

    @Test
    public void aFastUnlockShowsTheShieldForItsDurationAndLogsTouchesOncePer1500ms() {
        arm();
        idle(500);
        // Unlocking 500 ms after arming and then sending ACTION_USER_PRESENT puts up the PostLock
        // shield.
        shadowOf(service.getSystemService(KeyguardManager.class)).setKeyguardLocked(false);
        broadcast(Intent.ACTION_USER_PRESENT);
        View shield = overlay("PostLock");
        idle(300);
        // Counting from the unlock, the touch at +300 ms is logged, the repeat at the same instant
        // is not, and the touch at +1800 ms is logged. The log, newest first, therefore reads
        // "+18xx" and then "+3xx".
        touch(shield, MotionEvent.ACTION_DOWN, 0f);
        touch(shield, MotionEvent.ACTION_DOWN, 0f);
        idle(1500);
        touch(shield, MotionEvent.ACTION_DOWN, 0f);
        assertTrue(String.join(",", logged()).matches("POST_LOCK_TOUCH_BLOCKED \\+18\\d\\dms,POST_LOCK_TOUCH_BLOCKED \\+3\\d\\dms"));
        // The shield is still shown at +2700 ms after the unlock and gone by +3000 ms.
        idle(900);
        assertTrue(runtime().postLockShown);
        idle(300);
        assertEquals(emptyList(), overlays());
    }

    @Test
    public void aodPulseShowsTheShieldFor12Seconds() {
        Display display = service.getSystemService(DisplayManager.class).getDisplay(Display.DEFAULT_DISPLAY);
        // A non-interactive screen whose display turns off and then on brings up the PostLock
        // shield within 100 ms.
        interactive(false);
        shadowOf(display).setState(Display.STATE_OFF);
        idle(0);
        shadowOf(display).setState(Display.STATE_ON);
        idle(100);
        assertEquals(asList("PostLock"), overlays());
        // The shield is still shown 11900 ms after the display turned on and is gone at 12100 ms.
        idle(11800);
        assertTrue(runtime().postLockShown);
        idle(200);
        assertEquals(emptyList(), overlays());
    }

    @Test
    public void qsGuardLogsPulldownsAndQuickSettingsOnTheLockscreenAreDismissedButNotTheBouncer() {
        arm();
        View strip = overlay("QsGuard");
        // Two touches at one instant and a third 500 ms later produce only two pulldown entries,
        // so one of the same-instant touches is dropped.
        touch(strip, MotionEvent.ACTION_DOWN, 0f);
        touch(strip, MotionEvent.ACTION_DOWN, 0f);
        idle(500);
        touch(strip, MotionEvent.ACTION_DOWN, 0f);
        // The QSPanel window and the content change reading "Quick settings" are each dismissed,
        // but the "Quick settings, enter PIN" bouncer window is not. That gives two dismiss
        // actions and two entries ahead of the pulldowns.
        window(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, SYSTEM_UI, "com.android.systemui.qs.QSPanel", null);
        idle(500);
        window(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, SYSTEM_UI, "android.widget.FrameLayout", "Quick settings, enter PIN");
        window(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, SYSTEM_UI, "android.widget.FrameLayout", "Quick settings");
        assertEquals(asList("QS_SHADE_DISMISSED", "QS_SHADE_DISMISSED", "QS_PULLDOWN_BLOCKED", "QS_PULLDOWN_BLOCKED"), logged());
        assertEquals(asList(GLOBAL_ACTION_DISMISS_NOTIFICATION_SHADE, GLOBAL_ACTION_DISMISS_NOTIFICATION_SHADE), actions());
    }

    @Test
    public void curtainPreviewClosesByItsButtonAndADragPast110dpDismissesIt() {
        // With the service connected, the request returns true, and the curtain appears once the
        // looper runs.
        assertEquals(true, container.runtime.curtainRequest.get().invoke());
        idle(0);
        text(overlay("Curtain"), "Close preview").performClick();
        assertEquals(emptyList(), overlays());

        container.runtime.curtainRequest.get().invoke();
        idle(0);
        View curtain = overlay("Curtain");
        assertTrue(text(curtain, "Preview") != null && runtime().curtainShown);
        // No density qualifier is set, so at Robolectric's default mdpi one dp is one pixel.
        // Dragging from 500 to 400 moves 100 px and keeps the curtain; 500 to 385 moves 115 px,
        // past 110 dp, and closes it.
        for (float end : new float[] {400f, 385f}) {
            touch(curtain, MotionEvent.ACTION_DOWN, 500f);
            touch(curtain, MotionEvent.ACTION_MOVE, end);
            touch(curtain, MotionEvent.ACTION_UP, end);
            assertEquals(end == 400f, !overlays().isEmpty());
        }
        assertFalse(runtime().curtainShown);
    }

    @Test
    public void screenOffDreamsCallsUnlockAndProtectionOffClearTheShield() {
        arm();
        // A dream start removes the overlays and stops the sensors; the dream's end restores the
        // QsGuard strip.
        broadcast(Intent.ACTION_DREAMING_STARTED);
        assertEquals(emptyList(), overlays());
        assertFalse(runtime().sensorsRegistered);
        broadcast(Intent.ACTION_DREAMING_STOPPED);
        assertEquals(asList("QsGuard"), overlays());
        // A window from this non-SystemUI package clears the overlays.
        window(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, "com.google.assistant.hubui", "android.widget.FrameLayout", null);
        assertEquals(emptyList(), overlays());
        broadcast(Intent.ACTION_DREAMING_STOPPED);
        // With protection switched off by this update, the overlays stay cleared after the dream
        // ends; switching it back on restores QsGuard.
        container.settings.update(new ConfigUpdater(0, false));
        idle(0);
        assertEquals(emptyList(), overlays());
        container.settings.update(new ConfigUpdater(0, true));
        idle(0);
        assertEquals(asList("QsGuard"), overlays());

        // During a call a near reading does not lock, even after 3000 ms.
        service.getSystemService(AudioManager.class).setMode(AudioManager.MODE_IN_CALL);
        sense(PROXIMITY, 0f);
        idle(3000);
        assertEquals(emptyList(), actions());
        // Unlocking followed by a launcher window shows only the PostLock shield with the sensors
        // off, and a screen-off then clears it.
        shadowOf(service.getSystemService(KeyguardManager.class)).setKeyguardLocked(false);
        window(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, "com.android.launcher", "Launcher", null);
        assertEquals(asList("PostLock"), overlays());
        assertFalse(runtime().sensorsRegistered);
        broadcast(Intent.ACTION_SCREEN_OFF);
        assertEquals(emptyList(), overlays());
        assertFalse(runtime().sensorsRegistered);
    }

    @Test
    public void recordedEventsArePrependedAndSavedAndTheRuntimeMirrorsTheSensors() throws Exception {
        arm();
        // One QsGuard touch, a face-down reading and a near reading of 1 give two log entries,
        // newest first; the face-down reading adds no entry of its own.
        touch(overlay("QsGuard"), MotionEvent.ACTION_DOWN, 0f);
        sense(ACCEL, -9.5f);
        sense(PROXIMITY, 1f);
        ((ExecutorService) container.eventLog.ioExecutor).submit(() -> null).get();
        // Waiting on a no-op in ioExecutor lets queued saves finish before the file is reloaded,
        // and the reloaded list must equal the one in memory.
        EventLog reloaded = new EventLog(container.eventLog.file);
        assertEquals(container.eventLog.eventsState.getValue(), reloaded.eventsState.getValue());
        assertEquals(asList("POCKET_AUTO_SLEEP prox=NEAR", "QS_PULLDOWN_BLOCKED"), logged());
        // Two entries leave nextId at 3, and both count toward the blocked total of 2.
        assertEquals(asList(3L, 2), asList(reloaded.nextId, reloaded.blockedCountState.getValue()));
        ShieldRuntime runtime = runtime();
        // The runtime reflects the latest readings: near at distance 1 of a maximum of 5, z at
        // -9.5, and a face-down pose.
        assertEquals(asList(true, 1f, 5f, -9.5f, HandPose.FACE_DOWN), asList(runtime.sensors.proximityNear,
                runtime.sensors.proximityDistance, runtime.sensors.proximityMaxRange, runtime.sensors.accelZ, runtime.sensors.handPose));
    }
}
