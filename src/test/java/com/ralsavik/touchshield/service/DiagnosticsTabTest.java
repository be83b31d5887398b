/*
 * Drives the Diagnostics tab through real view clicks: each test opens MainActivity, taps the
 * Diagnostics item, and reads status rows, messages and overlay windows by text. Some tests first
 * connect TouchShieldAccessibilityService on a locked, interactive screen. Others overwrite the
 * runtime state and event log held by the AppContainer singleton, which is cleared before each
 * test so values do not leak between tests.
 */
package com.ralsavik.touchshield.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import app.eventlog.EventLog;
import app.params.ToggleParams;
import com.ralsavik.touchshield.MainActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

/** The Diagnostics tab, tapped through the Compose stand-in, with and without the accessibility service connected. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticsTabTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> activity;
    private TouchShieldAccessibilityService service;

    @Before
    public void reset() {
        ReflectionHelpers.setStaticField(AppContainer.class, "instance", null);
    }

    private void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        // The tab is opened by tapping its label; tap() passes the click to the parent when the
        // label itself is not clickable.
        tap(texts("Diagnostics").get(0));
    }

    /** Connects the service on the lockscreen. */
    private void connect() {
        service = Robolectric.buildService(TouchShieldAccessibilityService.class).create().get();
        // Interactive and locked are set before onServiceConnected so the service starts in its
        // lockscreen state, and idle(0) then runs the work it posted.
        shadowOf(service.getSystemService(PowerManager.class)).setIsInteractive(true);
        shadowOf(service.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        service.onServiceConnected();
        idle(0);
    }

    private static void idle(long ms) {
        // idleFor advances the main looper's clock by ms and runs every task due by then; 0 runs
        // only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The TextViews under the screen showing text, in breadth-first order. */
    private List<TextView> texts(String text) {
        List<TextView> found = new ArrayList<>();
        List<View> queue = new ArrayList<>(List.of(activity.get().findViewById(android.R.id.content)));
        for (int i = 0; i < queue.size(); i++) {
            View view = queue.get(i);
            // matches treats text as a regular expression that must cover the whole string, so
            // callers escape '.' and '?' and may use alternation such as "new|old".
            if (view instanceof TextView && ((TextView) view).getText().toString().matches(text)) {
                found.add((TextView) view);
            }
            for (int c = 0; view instanceof ViewGroup && c < ((ViewGroup) view).getChildCount(); c++) {
                queue.add(((ViewGroup) view).getChildAt(c));
            }
        }
        return found;
    }

    /** The value shown at the end of the status line labelled label. */
    private String value(String label) {
        // Assumes each status row is a ViewGroup with the label first and the value as its second
        // child; a label that is not found makes get(0) throw IndexOutOfBoundsException.
        ViewGroup row = (ViewGroup) texts(label).get(0).getParent();
        return ((TextView) row.getChildAt(1)).getText().toString();
    }

    private static void tap(View view) {
        (view.isClickable() ? view : (View) view.getParent()).performClick();
        idle(0);
    }

    /** The service's overlay windows titled TouchShield + name. */
    private List<View> overlays(String name) {
        List<View> views = new ArrayList<>(((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(WindowManager.class))).getViews());
        // Keeps only windows whose layout-param title is "TouchShield" followed by name, for
        // example "TouchShieldCurtain" for "Curtain".
        views.removeIf(v -> !("TouchShield" + name).contentEquals(((WindowManager.LayoutParams) v.getLayoutParams()).getTitle()));
        return views;
    }

    /** The event-count pill's number. */
    private String pill() {
        // "\\d+" also matches numeric status values such as "2", so only a digit-only label inside
        // a FrameLayout is taken as the pill.
        return texts("\\d+").stream().filter(v -> v.getParent() instanceof FrameLayout).findFirst().get().getText().toString();
    }

    @Test
    public void previewWithoutTheServiceSaysItIsNotRunning() {
        open();
        assertEquals("No", value("Service connected"));
        tap(texts("Preview curtain").get(0));
        // Without a connected service, the preview only shows this message and adds no curtain
        // window.
        assertEquals(1, texts("Service not running\\. Turn on TouchShield in Accessibility settings\\.").size());
        assertTrue(overlays("Curtain").isEmpty());
    }

    @Test
    public void previewWithTheServiceConnectedShowsTheCurtainAndTheStatusShowsTheRuntime() {
        connect();
        open();
        // The overwritten runtime state drives the rows. For example, true, 1f and 5f render as
        // "Near, 1.0 of 5.0 cm", 3f as "3.0 lx", and -9.5f as "-9.5 m/s²".
        AppContainer.Companion.getInstance(app).runtime.state.setValue(new ShieldRuntime(true, true, false, false, false,
                new ToggleParams(true, 1f, 5f, 3f, -9.5f, HandPose.FACE_DOWN, 0L)));
        assertEquals(List.of("Yes", "Yes", "No", "Near, 1.0 of 5.0 cm", "3.0 lx", "-9.5 m/s²", "FACE_DOWN"), List.of(value("Service connected"),
                value("Sensors active"), value("Curtain"), value("Proximity"), value("Light"), value("Accelerometer z"), value("Pose")));

        tap(texts("Preview curtain").get(0));
        // With the service connected, the same tap shows the curtain window, and the Curtain row
        // changes to Yes.
        assertEquals(1, texts("Curtain preview shown, swipe up to close").size());
        assertEquals("Yes", value("Curtain"));
        assertEquals(1, overlays("Curtain").size());
    }

    @Test
    public void recordedEventsShowNewestFirstWithTheirCountsAndClearingAsksThenEmptiesTheLog() throws Exception {
        open();
        EventLog log = AppContainer.Companion.getInstance(app).eventLog;
        long now = System.currentTimeMillis();
        // The events are given newest first, with ids 2 and 1 and the current time, so both count
        // as blocked today.
        log.eventsState.setValue(List.of(new LogEvent(2, now, EventType.POST_LOCK_TOUCH_BLOCKED, "new"), new LogEvent(1, now, EventType.POST_LOCK_TOUCH_BLOCKED, "old")));
        log.blockedCountState.setValue(2);
        idle(0);
        assertEquals(List.of("new", "old"), texts("new|old").stream().map(v -> v.getText().toString()).toList());
        assertEquals(2, texts("POST_LOCK_TOUCH_BLOCKED").size());
        assertEquals(List.of("2", "2", "2"), List.of(value("Blocked today"), value("Blocked in total"), pill()));

        tap(texts("Clear").get(0));
        tap(texts("Cancel").get(0));
        // Cancel closes the confirmation without touching the log, so both entries remain.
        assertEquals(0, texts("Clear the event log\\?").size());
        assertEquals(2, texts("POST_LOCK_TOUCH_BLOCKED").size());

        tap(texts("Clear").get(0));
        // The dialog's confirm button is also labelled "Clear", so the Button is chosen over the
        // original Clear label.
        tap(texts("Clear").stream().filter(v -> v instanceof Button).findFirst().get());
        assertEquals(List.of(0, 1), List.of(texts("POST_LOCK_TOUCH_BLOCKED").size(), texts("No events yet").size()));
        // Clearing empties the list, the today count and the pill, while the total of 2 is kept.
        assertEquals(List.of("0", "2", "0"), List.of(value("Blocked today"), value("Blocked in total"), pill()));
        ((ExecutorService) log.ioExecutor).submit(() -> null).get();
        // The no-op submitted to ioExecutor just above is awaited first, so writes queued before
        // it have run when the file is reloaded. The reloaded log must hold no events and a total
        // of 2.
        EventLog saved = new EventLog(log.file);
        assertEquals(List.of(0, 2), List.of(saved.eventsState.getValue().size(), saved.blockedCountState.getValue()));
    }

    @Test
    public void displaySettingsOpensTheDreamSettingsOrElseTheDisplaySettings() {
        open();
        tap(texts("Display settings").get(0));
        // Robolectric does not check by default that an intent resolves, so the dream settings
        // intent is started as is.
        assertEquals(Settings.ACTION_DREAM_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        ComponentName display = new ComponentName("com.android.settings", "DisplaySettings");
        IntentFilter filter = new IntentFilter(Settings.ACTION_DISPLAY_SETTINGS);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(display);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(display, filter);
        // With only a display settings activity registered and activity checks on, the dream
        // settings intent no longer resolves, so the tap must fall back to
        // ACTION_DISPLAY_SETTINGS.
        shadowOf(app).checkActivities(true);
        tap(texts("Display settings").get(0));
        assertEquals(Settings.ACTION_DISPLAY_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }
}
