/*
 * Turns screen, unlock, lock-screen, proximity and quick-settings inputs into lists of PocketEvent
 * commands while keeping matching flags in its own fields. The commands start or stop sensors,
 * show or hide overlays, schedule or cancel checks, and record events. Each handler changes this
 * shared state and returns commands for the caller to carry out; nothing here performs them.
 * Long.MIN_VALUE marks a timestamp that was never set, and a non-null check time marks a check as
 * pending so teardown paths know to cancel it. config is read on every call.
 */
package app.pocket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import model.EventType;
import app.settings.PocketConfig;

/**
 * Tracks screen, sensor and shield state and returns the events to carry out on each transition.
 */
public final class PocketStateMachine {
  /**
   * Non-null while a check counts as pending. Every path that clears it either emits the matching
   * cancel or runs a full reset. onProximity sets putAwayCheckTime when it schedules a check.
   */
  public Long faceDownCheckTime;
  public Long putAwayCheckTime;
  /**
   * postLockShown is true for a shield raised by onLockScreen and false for one armed by onUnlock.
   * The quick-repeat test in onUnlock and the grace test in onLockScreen apply only to a shield
   * armed by onUnlock.
   */
  public boolean postLockArmed;
  public long postLockStartTime;
  public boolean postLockShown;
  public boolean faceDownActive;
  public boolean curtainActive;
  /**
   * Mirrors the last StartSensors or StopSensors emitted, so a stop is sent only while a start is
   * outstanding, except in resetToIdle.
   */
  public boolean sensorsStarted;
  /**
   * Set only by onScreenOn and cleared by onStateChanged, onFaceDownChanged, onUnlock and
   * resetToIdle. onStateChanged reads its earlier value to force one rebuild after a screen-on.
   */
  public boolean sessionStarted;
  public long lastShadeDismissTime;
  public long lastHandStateTime;
  public long lastQsPulldownTime;
  public PocketConfig config;
  public long startTime;
  public Boolean nearPending;
  public Boolean faceDown;
  public Boolean flatFaceDown;
  public long lastProximityTime;
  public Float lastLux;
  public boolean proxNearLogged;
  public long lastPostLockTouchLogTime;

  public PocketStateMachine(PocketConfig config) {
    this.config = config;
    // For any non-negative timeMs, timeMs - Long.MIN_VALUE wraps to a negative number, so each 0
    // <= elapsed window test rejects a time that was never set.
    this.postLockStartTime = this.lastShadeDismissTime = this.lastHandStateTime = Long.MIN_VALUE;
    this.lastQsPulldownTime = this.startTime = this.lastProximityTime = this.lastPostLockTouchLogTime = Long.MIN_VALUE;
  }

  /**
   * Stops the sensors and clears the lockscreen overlays and checks, as a non-interactive screen
   * does in onStateChanged; fromDream is recorded as a hand state.
   */
  public final List suspendMonitoring(long timeMs, boolean fromDream) {
    return onStateChanged(timeMs, true, false, false, fromDream);
  }

  /**
   * With the screen off, emits nothing when no overlay, sensor, shield or check is live, and
   * otherwise runs resetToIdle. With the screen on but shadeExpanded false, cancels only what is
   * live. With the master switch off, calls clearAllState. Otherwise rebuilds through
   * onFaceDownChanged only after a fresh session, while a shield is armed, or when overlay or
   * sensor state differs from what config now asks for.
   */
  public final List onStateChanged(long timeMs, boolean screenOn, boolean shadeExpanded, boolean faceDown, boolean handState) {
    List result;
    boolean wasSessionStarted = this.sessionStarted;
    this.sessionStarted = false;
    if (handState) {
      this.lastHandStateTime = timeMs;
    }
    if (!screenOn) {
      if (!hasActiveState() && !this.postLockArmed && this.putAwayCheckTime == null && this.faceDownCheckTime == null) {
        result = Collections.emptyList();
        return result;
      }
      return resetToIdle(timeMs);
    }
    if (!shadeExpanded) {
      ArrayList events = new ArrayList();
      if (this.putAwayCheckTime != null) {
        this.putAwayCheckTime = null;
        events.add(CancelPutAwayCheck.INSTANCE);
      }
      if (this.faceDownCheckTime != null) {
        this.faceDownCheckTime = null;
        events.add(CancelFaceDownCheck.INSTANCE);
      }
      if (this.sensorsStarted) {
        this.sensorsStarted = false;
        events.add(StopSensors.INSTANCE);
      }
      if (this.faceDownActive) {
        this.faceDownActive = false;
        events.add(HideFaceDown.INSTANCE);
      }
      if (this.curtainActive) {
        this.curtainActive = false;
        events.add(HideCurtain.INSTANCE);
      }
      return events;
    }
    if (!this.config.masterEnabled) {
      ArrayList events = new ArrayList();
      clearAllState(events);
      return events;
    }
    boolean sensorsNeeded = shouldStartSensors(faceDown);
    // lockscreenQsGuardEnabled is the value onFaceDownChanged assigns to faceDownActive, so a
    // mismatch means a rebuild would change it.
    boolean faceDownChanged = this.faceDownActive != this.config.lockscreenQsGuardEnabled;
    boolean needSensorChange = this.sensorsStarted != sensorsNeeded;
    if (wasSessionStarted || this.postLockArmed || faceDownChanged || needSensorChange) {
      // The faceDown argument lands in the handState parameter, so passing true keeps the sensors
      // off after the rebuild.
      return onFaceDownChanged(timeMs, true, faceDown);
    }
    result = Collections.emptyList();
    return result;
  }

  /**
   * The cancel pair is emitted unconditionally. lastProximityTime restarts here, so the 1500 ms
   * proximity window in onProximity counts from this call.
   */
  public final ArrayList onFaceDownChanged(long timeMs, boolean screenOn, boolean handState) {
    ArrayList events = new ArrayList();
    this.sessionStarted = false;
    this.lastProximityTime = timeMs;
    this.putAwayCheckTime = null;
    this.faceDownCheckTime = null;
    this.nearPending = null;
    this.faceDown = null;
    this.flatFaceDown = null;
    this.lastLux = null;
    this.proxNearLogged = false;
    events.add(CancelPutAwayCheck.INSTANCE);
    events.add(CancelFaceDownCheck.INSTANCE);
    if (this.postLockArmed) {
      this.postLockArmed = false;
      this.postLockShown = false;
      events.add(HidePostLockShield.INSTANCE);
    }
    // clearAllState appends a second cancel pair after the one above. It also hides the face-down
    // overlay and the curtain.
    if (!screenOn || !this.config.masterEnabled) {
      clearAllState(events);
      return events;
    }
    if (this.config.lockscreenQsGuardEnabled) {
      this.faceDownActive = true;
      events.add(FaceDownDetected.INSTANCE);
    } else if (this.faceDownActive) {
      this.faceDownActive = false;
      events.add(HideFaceDown.INSTANCE);
    }
    boolean shouldBeStarted = shouldStartSensors(handState);
    if (shouldBeStarted) {
      this.sensorsStarted = true;
      events.add(StartSensors.INSTANCE);
    } else if (this.sensorsStarted) {
      this.sensorsStarted = false;
      events.add(StopSensors.INSTANCE);
    }
    return events;
  }

  /**
   * Sensors run when no hand state is reported and at least one of the pocket, face-down or
   * put-away guards is on. For example, handState false with only putAwayGuardEnabled set gives
   * true.
   */
  public final boolean shouldStartSensors(boolean handState) {
    if (handState) return false;
    boolean result = this.config.pocketGuardEnabled;
    if (result) return true;
    if (this.config.faceDownGuardEnabled) return true;
    if (this.config.putAwayGuardEnabled) return true;
    return false;
  }

  public final ArrayList onUnlock(long timeMs) {
    ArrayList events = new ArrayList();
    this.sessionStarted = false;
    this.proxNearLogged = false;
    // An unlock soon after a shield was armed but not shown only tears down live sensors and
    // overlays, leaving the shield armed with its start time unchanged. Example: armed at 10000
    // and unlocked at 11200 gives 1200, which lies in 0..1500, so the method returns early. An
    // unlock at 11600 instead takes the full path below and re-arms the shield from 11600.
    if (this.postLockArmed && !this.postLockShown && this.config.masterEnabled && this.config.postLockShieldEnabled && this.postLockStartTime != Long.MIN_VALUE) {
      long duration = timeMs - this.postLockStartTime;
      if (0L <= duration && duration < 1501L) {
        if (this.putAwayCheckTime != null) {
          this.putAwayCheckTime = null;
          events.add(CancelPutAwayCheck.INSTANCE);
        }
        if (this.faceDownCheckTime != null) {
          this.faceDownCheckTime = null;
          events.add(CancelFaceDownCheck.INSTANCE);
        }
        if (this.sensorsStarted) {
          this.sensorsStarted = false;
          events.add(StopSensors.INSTANCE);
        }
        if (this.faceDownActive) {
          this.faceDownActive = false;
          events.add(HideFaceDown.INSTANCE);
        }
        if (this.curtainActive) {
          this.curtainActive = false;
          events.add(HideCurtain.INSTANCE);
        }
        return events;
      }
    }
    // The full path always cancels both checks and drops the sensor readings. It then either
    // re-arms the shield with the configured duration or, when the shield is disabled, hides one
    // left armed.
    this.putAwayCheckTime = null;
    this.faceDownCheckTime = null;
    this.nearPending = null;
    this.faceDown = null;
    this.flatFaceDown = null;
    this.lastLux = null;
    events.add(CancelPutAwayCheck.INSTANCE);
    events.add(CancelFaceDownCheck.INSTANCE);
    if (this.sensorsStarted) {
      this.sensorsStarted = false;
      events.add(StopSensors.INSTANCE);
    }
    if (this.faceDownActive) {
      this.faceDownActive = false;
      events.add(HideFaceDown.INSTANCE);
    }
    if (this.curtainActive) {
      this.curtainActive = false;
      events.add(HideCurtain.INSTANCE);
    }
    if (this.config.masterEnabled && this.config.postLockShieldEnabled) {
      this.postLockArmed = true;
      this.postLockShown = false;
      this.postLockStartTime = timeMs;
      events.add(new ShowPostLockShield(this.config.postLockDurationMs));
      return events;
    }
    if (this.postLockArmed) {
      this.postLockArmed = false;
      this.postLockShown = false;
      events.add(HidePostLockShield.INSTANCE);
    }
    return events;
  }

  /**
   * Appends to the caller's list. Unlike the reset paths, it leaves the sensor readings such as
   * lux and the proximity flags as they are.
   */
  public final void clearAllState(List events) {
    this.putAwayCheckTime = null;
    this.faceDownCheckTime = null;
    events.add(CancelPutAwayCheck.INSTANCE);
    events.add(CancelFaceDownCheck.INSTANCE);
    if (this.sensorsStarted) {
      this.sensorsStarted = false;
      events.add(StopSensors.INSTANCE);
    }
    if (this.postLockArmed) {
      this.postLockArmed = false;
      this.postLockShown = false;
      events.add(HidePostLockShield.INSTANCE);
    }
    if (this.faceDownActive) {
      this.faceDownActive = false;
      events.add(HideFaceDown.INSTANCE);
    }
    if (this.curtainActive) {
      this.curtainActive = false;
      events.add(HideCurtain.INSTANCE);
    }
  }

  /**
   * Emits cancels only for checks that are pending and does not touch sensors, the face-down
   * overlay or the shield.
   */
  public final void cancelScheduledChecks(List events) {
    if (this.putAwayCheckTime != null) {
      this.putAwayCheckTime = null;
      events.add(CancelPutAwayCheck.INSTANCE);
    }
    if (this.faceDownCheckTime != null) {
      this.faceDownCheckTime = null;
      events.add(CancelFaceDownCheck.INSTANCE);
    }
    if (this.curtainActive) {
      this.curtainActive = false;
      events.add(HideCurtain.INSTANCE);
    }
  }

  public final void onProximity(long timeMs, List events) {
    // With the darkness requirement, ignore proximity while the last light reading is above 15 lx
    if (this.config.pocketUseLightSensor) {
      Float lux = this.lastLux;
      if (lux != null && !(lux <= 15.0F)) {
        return;
      }
    }
    long elapsed = timeMs - this.lastProximityTime;
    PocketConfig config1 = this.config;
    // The pocket action fires at most once until something clears proxNearLogged, which
    // onFaceDownChanged, onUnlock, onScreenOn and resetToIdle can do. A reading outside the
    // 0..1500 ms window falls through to the put-away path.
    if (config1.pocketGuardEnabled && !this.proxNearLogged && 0L <= elapsed && elapsed < 1501L) {
      this.proxNearLogged = true;
      Float lux = this.lastLux;
      String detail;
      if (config1.pocketUseLightSensor && lux != null && lux <= 15.0F) {
        detail = String.format(Locale.US, "prox=NEAR, dark=%.1flx", lux);
      } else if (lux != null) {
        detail = String.format(Locale.US, "prox=NEAR, lux=%.1flx", lux);
      } else {
        detail = "prox=NEAR";
      }
      // Each mode returns early, so a pocket action never also schedules a put-away check. Any
      // other mode throws.
      switch (this.config.pocketMode) {
        case AUTO_SLEEP:
          events.add(new RecordEvent(EventType.POCKET_AUTO_SLEEP, detail));
          events.add(HideAutoSleepHint.INSTANCE);
          return;
        case SAMSUNG_CURTAIN:
          this.curtainActive = true;
          events.add(new RecordEvent(EventType.POCKET_CURTAIN_SHOWN, detail));
          events.add(ShowCurtain.INSTANCE);
          return;
        default:
          throw new NoWhenBranchMatchedException();
      }
    }
    // Schedules only once: a pending putAwayCheckTime or a shown curtain suppresses further
    // requests.
    if (config1.putAwayGuardEnabled && !this.curtainActive && this.putAwayCheckTime == null) {
      this.putAwayCheckTime = timeMs;
      events.add(new SchedulePutAwayCheck(this.config.putAwayDelayMs));
    }
  }

  /**
   * Covers overlays and sensors only; callers test postLockArmed and the pending check times
   * separately.
   */
  public final boolean hasActiveState() {
    if (this.faceDownActive) return true;
    boolean result = this.curtainActive;
    if (result) return true;
    if (this.sensorsStarted) return true;
    return false;
  }

  /**
   * A face-down screen-on within 1200 ms of the last hand state is ignored while no session is
   * open. For example, a hand state at 5000 and a screen-on at 6000 gives 1000 and returns
   * nothing. A repeated screen-on inside an open session with nothing live is also ignored.
   */
  public final List onScreenOn(long timeMs, boolean faceDown) {
    List result;
    if (faceDown) {
      if (!this.sessionStarted && this.lastHandStateTime != Long.MIN_VALUE) {
        long handDuration = timeMs - this.lastHandStateTime;
        if (0L <= handDuration && handDuration < 1201L) {
          result = Collections.emptyList();
          return result;
        }
      }
    }
    if (this.sessionStarted && !hasActiveState() && this.putAwayCheckTime == null && this.faceDownCheckTime == null) {
      result = Collections.emptyList();
      return result;
    }
    this.sessionStarted = true;
    // A face-down re-entry keeps the earlier startTime; only the first call or a face-up call
    // restarts it.
    if (this.startTime == Long.MIN_VALUE || !faceDown) {
      this.startTime = timeMs;
    }
    ArrayList events = new ArrayList();
    this.putAwayCheckTime = null;
    this.faceDownCheckTime = null;
    this.nearPending = null;
    this.faceDown = null;
    this.flatFaceDown = null;
    this.lastLux = null;
    this.proxNearLogged = false;
    events.add(CancelPutAwayCheck.INSTANCE);
    events.add(CancelFaceDownCheck.INSTANCE);
    if (this.sensorsStarted) {
      this.sensorsStarted = false;
      events.add(StopSensors.INSTANCE);
    }
    if (this.faceDownActive) {
      this.faceDownActive = false;
      events.add(HideFaceDown.INSTANCE);
    }
    if (this.curtainActive) {
      this.curtainActive = false;
      events.add(HideCurtain.INSTANCE);
    }
    return events;
  }

  /**
   * Emits all six teardown events whatever the flags say, and clears post-lock state
   * unconditionally, which clearAllState does only when a shield is armed.
   */
  public final ArrayList resetToIdle(long timeMs) {
    ArrayList events = new ArrayList();
    // Recording the reset as a hand state makes onScreenOn ignore a face-down screen-on within the
    // next 1200 ms. Passing Long.MIN_VALUE keeps the old time.
    if (timeMs != Long.MIN_VALUE) {
      this.lastHandStateTime = timeMs;
    }
    this.sessionStarted = false;
    this.putAwayCheckTime = null;
    this.faceDownCheckTime = null;
    this.nearPending = null;
    this.faceDown = null;
    this.flatFaceDown = null;
    this.lastLux = null;
    this.proxNearLogged = false;
    this.postLockArmed = false;
    this.postLockShown = false;
    this.faceDownActive = false;
    this.curtainActive = false;
    this.sensorsStarted = false;
    events.add(CancelPutAwayCheck.INSTANCE);
    events.add(CancelFaceDownCheck.INSTANCE);
    events.add(StopSensors.INSTANCE);
    events.add(HidePostLockShield.INSTANCE);
    events.add(HideFaceDown.INSTANCE);
    events.add(HideCurtain.INSTANCE);
    return events;
  }

  /**
   * Acts only when the keyguard is locked, the master and post-lock switches are on, and no
   * screen-on session is open. Each show marks the shield shown and restarts its clock. Nothing is
   * shown only when onUnlock armed the shield, it is not yet shown, sessionActive is false and
   * 0..1500 ms have passed. Example: armed at 20000, a lock screen at 20800 returns nothing, while
   * one at 22000 shows the 12000 ms shield.
   */
  public final List onLockScreen(long timeMs, boolean keyguardLocked, boolean sessionActive) {
    List result = Collections.emptyList();
    if (!keyguardLocked) return result;
    PocketConfig config1 = this.config;
    boolean isActive = config1.masterEnabled && config1.postLockShieldEnabled;
    if (isActive) {
      if (this.sessionStarted) return result;
      boolean shouldShowShield = this.postLockArmed;
      if (!shouldShowShield) {
        this.postLockArmed = true;
        this.postLockShown = true;
        this.postLockStartTime = timeMs;
        return Collections.singletonList(new ShowPostLockShield(12000L));
      }
      if (sessionActive) {
        this.postLockArmed = true;
        this.postLockShown = true;
        this.postLockStartTime = timeMs;
        return Collections.singletonList(new ShowPostLockShield(12000L));
      }
      if (this.postLockShown) {
        this.postLockArmed = true;
        this.postLockShown = true;
        this.postLockStartTime = timeMs;
        return Collections.singletonList(new ShowPostLockShield(12000L));
      }
      long duration = timeMs - this.postLockStartTime;
      if (this.postLockStartTime == Long.MIN_VALUE) {
        this.postLockArmed = true;
        this.postLockShown = true;
        this.postLockStartTime = timeMs;
        return Collections.singletonList(new ShowPostLockShield(12000L));
      }
      if (0L <= duration && duration < 1501L) {
        return result;
      }
      this.postLockArmed = true;
      this.postLockShown = true;
      this.postLockStartTime = timeMs;
      return Collections.singletonList(new ShowPostLockShield(12000L));
    }
    return result;
  }

  public final List onQuickSettingsExpanded(long timeMs) {
    List result = Collections.emptyList();
    PocketConfig config1 = this.config;
    boolean isActive = config1.masterEnabled && config1.lockscreenQsGuardEnabled;
    if (isActive) {
      // An expansion less than 500 ms after the last emitted dismissal returns nothing and leaves
      // the timestamp unchanged, so the window counts from the last emission.
      if (this.lastShadeDismissTime != Long.MIN_VALUE && timeMs - this.lastShadeDismissTime < 500L) {
        return result;
      }
      this.lastShadeDismissTime = timeMs;
      // Arrays.asList gives a fixed-size list, and the empty and singleton results here are
      // immutable, so callers must copy before adding.
      return Arrays.asList(new PocketEvent[]{new RecordEvent(EventType.QS_SHADE_DISMISSED), ShadeDismissed.INSTANCE});
    }
    return result;
  }
}
