/*
 * Drives the pocket state machine with timestamped events and checks the effect list each call
 * returns. The tests pin the edges of its time windows and its light threshold. They also check
 * how the state flags and settings change what arming starts.
 */
package app.pocket;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.settings.PocketConfig;
import java.util.ArrayList;
import java.util.List;
import model.EventType;
import org.junit.Test;

public class PocketStateMachineTest {
    private static final PocketConfig DEFAULTS = new PocketConfig();

    /**
     * Collects the effects that onProximity adds to the list it is given.
     */
    private static List<Object> near(PocketStateMachine machine, long timeMs) {
        List<Object> events = new ArrayList<>();
        machine.onProximity(timeMs, events);
        return events;
    }

    /** A machine armed on the lockscreen at 1000, as the service's lockscreen window does. */
    private static PocketStateMachine armed(PocketConfig config) {
        PocketStateMachine machine = new PocketStateMachine(config);
        machine.onStateChanged(1000, true, true, false, false);
        return machine;
    }

    @Test
    public void unsetTimesNeitherOpenNorBlockAWindow() {
        PocketStateMachine machine = new PocketStateMachine(DEFAULTS);
        // Without an arming time no pocket window is open, so proximity only schedules the
        // put-away check.
        assertEquals(singletonList(new SchedulePutAwayCheck(2000)), near(machine, 1000));
        assertEquals(2, machine.onQuickSettingsExpanded(0).size());
        assertEquals(asList(CancelPutAwayCheck.INSTANCE, CancelFaceDownCheck.INSTANCE), new PocketStateMachine(DEFAULTS).onScreenOn(0, true));
    }

    @Test
    public void pocketShadeAndPostLockWindowsEndWhereTheCodeSays() {
        // Armed at 1000, a NEAR reading up to 2500 puts the device to sleep; at 2501 the window
        // has closed.
        assertEquals(asList(new RecordEvent(EventType.POCKET_AUTO_SLEEP, "prox=NEAR"), HideAutoSleepHint.INSTANCE), near(armed(DEFAULTS), 2500));
        assertEquals(singletonList(new SchedulePutAwayCheck(2000)), near(armed(DEFAULTS), 2501));
        PocketStateMachine machine = armed(DEFAULTS);
        machine.lastLux = 16f;
        // At 16 lux nothing happens, and at 15 the device sleeps with the reading noted.
        assertEquals(emptyList(), near(machine, 1200));
        machine.lastLux = 15f;
        assertEquals(new RecordEvent(EventType.POCKET_AUTO_SLEEP, "prox=NEAR, dark=15.0lx"), near(machine, 1200).get(0));
        // After one auto-sleep, a later NEAR only schedules the put-away check.
        assertEquals(singletonList(new SchedulePutAwayCheck(2000)), near(machine, 1300));

        assertEquals(2, machine.onQuickSettingsExpanded(1000).size());
        // After the block at 1000, another expansion is ignored until 1500, 500 ms later.
        assertEquals(emptyList(), machine.onQuickSettingsExpanded(1499));
        assertEquals(2, machine.onQuickSettingsExpanded(1500).size());

        assertTrue(machine.onUnlock(10000).contains(new ShowPostLockShield(3000)));
        // A lock screen up to 1500 ms after the unlock at 10000 shows no shield; one ms later it
        // does.
        assertEquals(emptyList(), machine.onLockScreen(11500, true, false));
        assertEquals(singletonList(new ShowPostLockShield(12000)), machine.onLockScreen(11501, true, false));
        assertTrue(machine.onUnlock(20000).contains(new ShowPostLockShield(3000)));
        // An unlock 1200 ms after the one at 20000 shows no shield, yet the post-lock guard stays
        // armed.
        assertFalse(machine.onUnlock(21200).contains(new ShowPostLockShield(3000)));
        assertTrue(machine.postLockArmed);
    }

    @Test
    public void callsAndSettingsDecideWhatArmingStarts() {
        PocketStateMachine machine = new PocketStateMachine(DEFAULTS);
        // With the fourth flag set, arming reports FaceDownDetected and starts no sensors.
        assertEquals(asList(CancelPutAwayCheck.INSTANCE, CancelFaceDownCheck.INSTANCE, FaceDownDetected.INSTANCE),
                machine.onStateChanged(1000, true, true, true, false));
        assertEquals(StartSensors.INSTANCE, machine.onStateChanged(1000, true, true, false, false).get(3));

        // Mask 311 applies the fourth, seventh, eighth, tenth and eleventh arguments, all false or
        // 0, so a face-down change only cancels checks.
        PocketConfig guardsOff = PocketConfig.copy(DEFAULTS, false, false, 0L, false, null, false, false, false, 0L, false, 1023 - 8 - 64 - 128 - 512);
        assertEquals(asList(CancelPutAwayCheck.INSTANCE, CancelFaceDownCheck.INSTANCE), armed(guardsOff).onFaceDownChanged(2000, true, false));
        // Mask 1022 applies only the first and last arguments. With the first flag off, arming
        // stops the sensors and hides the face-down view, and later events do nothing.
        machine.config = PocketConfig.copy(DEFAULTS, false, false, 0L, false, null, false, false, false, 0L, false, 1022);
        assertEquals(asList(CancelPutAwayCheck.INSTANCE, CancelFaceDownCheck.INSTANCE, StopSensors.INSTANCE, HideFaceDown.INSTANCE),
                machine.onStateChanged(2000, true, true, false, false));
        assertEquals(emptyList(), machine.onQuickSettingsExpanded(5000));
        assertEquals(emptyList(), machine.onLockScreen(5000, true, false));
    }
}
