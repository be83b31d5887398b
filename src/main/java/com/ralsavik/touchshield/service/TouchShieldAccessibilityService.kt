/*
 * Runs an accessibility service that watches display power, lock state, screen and Dream
 * broadcasts, SystemUI window events and three sensors (proximity, light, accelerometer), and
 * turns them into protective overlays and automatic screen locks. Every input is turned into a
 * call on PocketStateMachine, or a direct change to its fields, that yields a list of PocketEvent
 * actions. executeActions then carries out that list in order: it shows or hides overlays, posts
 * or cancels delayed checks on the main handler, runs global actions and appends to the event log.
 * The state machine's flags are shared state, read and written both by the machine and by the
 * callbacks here. onServiceConnected must run before any other path uses the lateinit handles, and
 * teardown undoes its registrations on unbind or destroy.
 */
package com.ralsavik.touchshield.service

import android.accessibilityservice.AccessibilityService
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.hardware.display.DisplayManager
import android.app.KeyguardManager
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.service.quicksettings.TileService
import android.util.Log
import android.view.Display
import android.view.accessibility.AccessibilityEvent
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.pocket.CallStateChecker
import app.pocket.CancelFaceDownCheck
import app.pocket.CancelPutAwayCheck
import app.pocket.FaceDownDetected
import app.pocket.HideAutoSleepHint
import app.pocket.HideCurtain
import app.pocket.HideFaceDown
import app.pocket.HidePostLockShield
import app.pocket.PocketEvent
import app.pocket.PocketStateMachine
import app.pocket.RecordEvent
import app.pocket.ScheduleFaceDownPutAwayCheck
import app.pocket.SchedulePutAwayCheck
import app.pocket.ShadeDismissed
import app.pocket.ShowCurtain
import app.pocket.ShowPostLockShield
import app.pocket.StartSensors
import app.pocket.StopSensors
import di.AppContainer
import app.eventlog.PersistedLog as EventLogSnapshot
import model.EventType
import model.HandPose
import app.settings.PocketMode
import events.LogEvent as ShieldEvent

/**
 * The lateinit handles are assigned only in onServiceConnected. Callbacks that the system can
 * deliver earlier (display changes, accessibility events, sensor events) check isInitialized on
 * stateMachine before touching them.
 */
class TouchShieldAccessibilityService :
    AccessibilityService(),
    SensorEventListener {
  /* ─── Lifecycle-managed handles ─── */
  private lateinit var graph: AppContainer
  /**
   * Besides returning action lists, the machine exposes mutable flags such as postLockArmed,
   * curtainActive and the check times, which this class also writes directly. Its return values
   * have no effect until they are passed to executeActions.
   */
  private lateinit var stateMachine: PocketStateMachine
  private lateinit var overlayController: OverlayController
  private lateinit var callStateGuard: CallStateChecker

  /**
   * These stay null if the lookup fails. isDisplayInteractive and isKeyguardLocked then report
   * false rather than throw.
   */
  private var powerManager: PowerManager? = null
  private var keyguardManager: KeyguardManager? = null
  private var sensorManager: SensorManager? = null
  private var displayManager: DisplayManager? = null
  /**
   * A fresh scope is created on each connect. It is cancelled in teardown and before a reconnect,
   * so at most one config collector runs at a time.
   */
  private var serviceScope: CoroutineScope? = null

  /** DisplayManager.DisplayListener for default-display power-state transitions.
   * Reacts on display state ON→OFF/DOZE transitions and runs the same teardown
   * as SCREEN_OFF, arms the AOD pulse shield when the display turns ON while
   * not interactive, and handles the return to an interactive display. */
  private var wasInteractive = true
  /**
   * Holds the default display's previous state, seeded in onServiceConnected and replaced on every
   * callback. The listener needs it to tell a real transition from a repeated callback: prev ON
   * and new DOZE makes isOffTransition true, while prev DOZE and new DOZE does not.
   */
  private var lastDisplayState: Int = 0  // Display.STATE_UNKNOWN
  private val displayListener = object : DisplayManager.DisplayListener {
    override fun onDisplayAdded(displayId: Int) = Unit
    override fun onDisplayRemoved(displayId: Int) = Unit
    override fun onDisplayChanged(displayId: Int) {
      if (displayId != Display.DEFAULT_DISPLAY) return
      // Display callbacks may arrive before onServiceConnected has built the state machine, so
      // they are dropped until it exists.
      if (!this@TouchShieldAccessibilityService::stateMachine.isInitialized) return
      val display = displayManager?.getDisplay(Display.DEFAULT_DISPLAY) ?: return
      val state = display.state
      val prevState = lastDisplayState
      lastDisplayState = state
      val interactive = isDisplayInteractive()
      val now = SystemClock.elapsedRealtime()
      // DOZE and DOZE_SUSPEND count as dark alongside OFF. As a result, ON→DOZE runs the same
      // teardown as ON→OFF.
      val isOff = state == Display.STATE_OFF
                  || state == Display.STATE_DOZE
                  || state == Display.STATE_DOZE_SUSPEND
      val isFromDoze = prevState == Display.STATE_DOZE
                       || prevState == Display.STATE_DOZE_SUSPEND
      val isOffTransition = prevState == Display.STATE_ON && isOff

      // This first branch fires only on the first loss of interactivity, because wasInteractive is
      // cleared at once. A second callback in the same dark period therefore falls through to the
      // later branches instead of resetting again.
      if (wasInteractive && (!interactive || isOffTransition)) {
        wasInteractive = false
        // Now officially dark — release curtain if not gesture-triggered.
        if (overlayController.isCurtainShown() && !stateMachine.curtainActive) {
          // A curtain the state machine did not request is removed here. A gesture-triggered one
          // (curtainActive set) is left alone.
          overlayController.hideCurtain()
        }
        val actions = stateMachine.resetToIdle(now)
        if (actions.isNotEmpty()) {
          executeActions(actions)
          Log.i(
            TAG,
            "Early screen-off via DisplayListener (state=$state interactive=$interactive)",
          )
        }
      } else if (!interactive && state == Display.STATE_ON) {
        // Display turned ON without becoming interactive (AOD pulse).
        wasInteractive = false
        // Repeated ON callbacks while already ON with the shield armed would otherwise re-run
        // onLockScreen for the same pulse.
        if (prevState == Display.STATE_ON && stateMachine.postLockArmed) return
        // The arguments are the current lock state and whether the display came from a doze state.
        // For example, DOZE→ON gives fromDoze=true, and OFF→ON gives false.
        val actions = stateMachine.onLockScreen(now, isKeyguardLocked(), isFromDoze)
        if (actions.isNotEmpty()) {
          executeActions(actions)
          Log.i(
            TAG,
            "AOD pulse shield armed via DisplayListener (prev=$prevState -> ON, fromDoze=$isFromDoze)",
          )
        }
      } else if (!interactive && isOffTransition) {
        // AOD pulse ended: schedule the post-lock shield hide in 500ms.
        wasInteractive = false
        // The delayed hide is scheduled only when the shield is both armed and shown. Executing
        // ShowPostLockShield(500) re-posts postLockExpireRunnable, which hides the shield 500ms
        // later or promotes it to the pulse shield.
        val actions = if (stateMachine.postLockArmed && stateMachine.postLockShown) {
          listOf(ShowPostLockShield(500L))
        } else emptyList()
        if (actions.isNotEmpty()) {
          executeActions(actions)
          Log.i(
            TAG, "AOD pulse ended (ON -> $state) -> scheduled 500ms hide",
          )
        }
      } else if (interactive && state == Display.STATE_ON) {
        wasInteractive = true
        // Once the display is interactive, an armed shield is resolved one of two ways. If the
        // device is already unlocked, onUnlock handles it. If the keyguard is still up, the flags
        // are cleared and HidePostLockShield also cancels the pending expire runnable.
        if (stateMachine.postLockArmed) {
          if (!isKeyguardLocked()) {
            executeActions(stateMachine.onUnlock(now))
            return
          }
          // Still locked: hide the post-lock shield right away.
          val actions = if (stateMachine.postLockArmed) {
            stateMachine.postLockArmed = false
            stateMachine.postLockShown = false
            listOf(HidePostLockShield)
          } else {
            emptyList()
          }
          executeActions(actions)
        }
      }
    }
  }

  /**
   * It is registered only after onServiceConnected has assigned stateMachine, overlayController
   * and callStateGuard. That is why onReceive uses them without an isInitialized check.
   */
  private val screenReceiver =
    object : BroadcastReceiver() {
      override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action ?: return
        val nowElapsed = SystemClock.elapsedRealtime()
        when (action) {
          Intent.ACTION_SCREEN_OFF -> {
            // Screen-off follows the same path as the display listener's first branch. Whichever
            // of the two arrives second finds wasInteractive already false or the state already
            // reset.
            wasInteractive = false
            // Screen went truly dark — release curtain if not gesture-triggered.
            if (overlayController.isCurtainShown() && !stateMachine.curtainActive) {
              overlayController.hideCurtain()
            }
            executeActions(stateMachine.resetToIdle(nowElapsed))
          }
          Intent.ACTION_SCREEN_ON -> {
            wasInteractive = true
            executeActions(
              stateMachine.onScreenOn(nowElapsed, callStateGuard.isCallActive()),
            )
          }
          Intent.ACTION_USER_PRESENT -> {
            // USER_PRESENT does not by itself prove the display is on, so the flag is read back
            // from PowerManager rather than set to true.
            wasInteractive = isDisplayInteractive()
            executeActions(stateMachine.onUnlock(nowElapsed))
          }
          Intent.ACTION_DREAMING_STARTED -> {
            // Stop sensors + lockscreen overlays while a Dream is shown.
            if (overlayController.isCurtainShown() && !stateMachine.curtainActive) {
              overlayController.hideCurtain()
            }
            // This path passes true as the second argument. The Dream-window path and the
            // defensive sensor path pass false.
            val actions = stateMachine.suspendMonitoring(nowElapsed, true)
            if (actions.isNotEmpty()) {
              executeActions(actions)
              Log.i(TAG, "Dreaming started -> sensors stopped and lockscreen overlays cleared")
            }
          }
          Intent.ACTION_DREAMING_STOPPED -> {
            // Dream ended — re-arm sensors if we're back on the lockscreen.
            val pkgLocked = isKeyguardLocked()
            val interactive = isDisplayInteractive()
            // The final argument is true here, whereas the lockscreen re-arm in
            // onAccessibilityEvent passes false. Lock state, interactivity and call state are
            // sampled fresh, since they may have changed while the Dream was shown.
            val actions = stateMachine.onStateChanged(
              nowElapsed, pkgLocked, interactive, callStateGuard.isCallActive(), true,
            )
            if (actions.isNotEmpty()) {
              executeActions(actions)
              Log.i(
                TAG, "Dreaming stopped (locked=$pkgLocked interactive=$interactive)",
              )
            }
          }
        }
      }
    }

  /**
   * All three check runnables are posted here, and the display listener is registered with this
   * handler. Their work therefore runs on the main looper, and each removeCallbacks before
   * postDelayed keeps at most one pending instance of each.
   */
  private val mainHandler = Handler(Looper.getMainLooper())

  /**
   * ShowPostLockShield posts this runnable with its durationMs. HidePostLockShield and teardown
   * remove it.
   */
  private val postLockExpireRunnable = Runnable {
    // If the device is still locked with the display ON but not interactive
    // (AOD pulse) when the grace timer expires, promote the state machine to
    // the pulse shield instead of hiding the shield.
    val displayState =
      displayManager?.getDisplay(Display.DEFAULT_DISPLAY)?.state ?: Display.STATE_UNKNOWN
    // Promotion needs four things at once: a non-interactive display, a display still in STATE_ON,
    // a locked keyguard, and the pulse shield not already shown. If onLockScreen returns nothing,
    // the code falls through and hides the shield like a normal expiry.
    if (!isDisplayInteractive() &&
          displayState == Display.STATE_ON &&
          isKeyguardLocked() &&
          !stateMachine.postLockShown) {
      val actions =
        stateMachine.onLockScreen(SystemClock.elapsedRealtime(), true, true)
      if (actions.isNotEmpty()) {
        executeActions(actions)
        Log.i(
          TAG,
          "Post-lock timer expired while AOD still STATE_ON -> promoted " +
          "seamlessly to AOD pulse shield",
        )
        return@Runnable
      }
    }
    // Otherwise hide the post-lock shield if it is still armed.
    val actions =
      if (stateMachine.postLockArmed) {
        stateMachine.postLockArmed = false
        stateMachine.postLockShown = false
        listOf(HidePostLockShield)
      } else {
        emptyList()
      }
    executeActions(actions)
  }

  /**
   * Conditions are checked again when the runnable fires, because lock state, interactivity,
   * config, session and proximity can all change during the delay posted by SchedulePutAwayCheck.
   */
  private val putAwayCheckRunnable = Runnable {
    val now = SystemClock.elapsedRealtime()
    val interactive = isDisplayInteractive()
    val pkgLocked = isKeyguardLocked()
    val inCall = callStateGuard.isCallActive()
    val actions = mutableListOf<PocketEvent>()
    // The checks run in priority order. An unlocked device clears everything. A dark display, a
    // disabled toggle or a started session silently drops the candidate. An active call cancels
    // all scheduled checks. Only then is the candidate itself tested.
    if (!pkgLocked) {
      stateMachine.clearAllState(actions)
    } else if (!interactive || !stateMachine.config.masterEnabled ||
        !stateMachine.config.putAwayGuardEnabled || stateMachine.sessionStarted) {
      stateMachine.putAwayCheckTime = null
    } else if (inCall) {
      stateMachine.cancelScheduledChecks(actions)
    } else {
      val checkTime = stateMachine.putAwayCheckTime
      if (checkTime != null) {
        if (stateMachine.nearPending != true) {
          // Проксимити уже не NEAR — кандидат отменён.
          stateMachine.putAwayCheckTime = null
        } else {
          val lux = stateMachine.lastLux
          // This uses the same 15 lux cutoff as the light-sensor branch of onSensorChanged. With
          // light use on, a lit room (say 40 lux) discards the candidate even while proximity
          // reads near.
          if (stateMachine.config.pocketUseLightSensor && lux != null && lux > 15f) {
            stateMachine.putAwayCheckTime = null
          } else {
            val elapsed = now - checkTime
            // Worked example: checkTime 1000, fired at 1800 with putAwayDelayMs 700 gives elapsed
            // 800, so it records "800ms" and locks. If the runnable fires early, the time is kept
            // and nothing is re-posted here.
            if (elapsed >= stateMachine.config.putAwayDelayMs) {
              stateMachine.putAwayCheckTime = null
              actions.add(RecordEvent(EventType.PUT_AWAY_AUTO_SLEEP, "${elapsed}ms"))
              // In executeActions this action calls
              // performGlobalAction(GLOBAL_ACTION_LOCK_SCREEN). Because RecordEvent comes first in
              // the list, the log entry is written before the lock request.
              actions.add(HideAutoSleepHint)
            }
          }
        }
      }
    }
    executeActions(actions)
  }

  /**
   * Locks the screen once the phone has stayed flat face-down for 700ms
   * after the face-down check was scheduled.
   */
  private val faceDownPutAwayCheckRunnable = Runnable {
    val now = SystemClock.elapsedRealtime()
    val interactive = isDisplayInteractive()
    val pkgLocked = isKeyguardLocked()
    val inCall = callStateGuard.isCallActive()
    val actions = mutableListOf<PocketEvent>()
    // Unlike the proximity check, this check requires an interactive display. Any failed
    // precondition other than a call or a lost unlock clears faceDownCheckTime, so the
    // accelerometer branch may schedule a new check later.
    if (!pkgLocked) {
      stateMachine.clearAllState(actions)
    } else if (interactive) {
      val config = stateMachine.config
      // These are the same toggles whose removal makes the config collector cancel a pending
      // face-down check.
      if (config.masterEnabled && config.faceDownGuardEnabled && config.putAwayGuardEnabled && !stateMachine.sessionStarted) {
        if (inCall) {
          stateMachine.cancelScheduledChecks(actions)
        } else {
          val checkTime = stateMachine.faceDownCheckTime
          if (checkTime != null) {
            if (stateMachine.flatFaceDown != true) {
              stateMachine.faceDownCheckTime = null
            } else {
              val elapsed = now - checkTime
              // faceDownCheckTime is stamped when ScheduleFaceDownPutAwayCheck is queued, and the
              // runnable is posted exactly 700ms later. Elapsed normally meets this threshold
              // unless the runnable fires early.
              if (elapsed >= 700L) {
                stateMachine.faceDownCheckTime = null
                actions.add(RecordEvent(EventType.PUT_AWAY_AUTO_SLEEP, "face-down ${elapsed}ms"))
                actions.add(HideAutoSleepHint)
              }
            }
          }
        }
      } else {
        stateMachine.faceDownCheckTime = null
      }
    } else {
      stateMachine.faceDownCheckTime = null
    }
    executeActions(actions)
  }

  private var proximitySensor: Sensor? = null
  private var accelerometerSensor: Sensor? = null
  private var lightSensor: Sensor? = null

  private var sensorsRegistered = false
  private var lightSensorRegistered = false

  private var receiverRegistered = false
  private var displayListenerRegistered = false

  /* ─── AccessibilityService callbacks ─── */

  override fun onServiceConnected() {
    super.onServiceConnected()
    // The container is fetched first, because the state machine's initial config and the runtime
    // flags below both come from it.
    graph = AppContainer.getInstance(this)
    callStateGuard = CallStateChecker(this)
    powerManager = getSystemService(Context.POWER_SERVICE) as? PowerManager
    keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
    displayManager = getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager
    sensorManager = getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    proximitySensor = sensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)
    accelerometerSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    lightSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_LIGHT)

    // Request window state and window content change events so Quick Settings
    // panel expansion is also seen when it only shows up as a content change.
    runCatching {
      // The event types are ORed into whatever the service info already declares. The whole update
      // sits in runCatching, so a failure here does not abort the rest of connection.
      val info = serviceInfo
      if (info != null) {
        info.eventTypes = info.eventTypes or
          AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED or
          AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED
        serviceInfo = info
      }
    }

    val initialConfig = graph.settings.config.value
    // The machine starts with the raw current config value. The collector below replaces it with
    // the sanitized form once it runs.
    stateMachine = PocketStateMachine(initialConfig)
    // The integer arguments select different callbacks on the helper objects. Their meaning is
    // defined by those classes.
    overlayController =
      OverlayController(
        this,
        ServiceSupplier(this, 0),
        ServiceSupplier(this, 1),
        CallbackAdapter(0, this),
      )

    // Seeding these before the listener and receiver are registered means the first callback
    // compares against the real current state, not the field defaults.
    lastDisplayState = displayManager?.getDisplay(Display.DEFAULT_DISPLAY)?.state
                       ?: Display.STATE_UNKNOWN
    wasInteractive = isDisplayInteractive()
    // Registration comes after stateMachine and overlayController are assigned, since
    // screenReceiver has no initialization guard.
    registerScreenReceiver()
    registerDisplayListener()
    graph.runtime.setServiceConnected(true)
    // The request handle published here is set back to null in teardown.
    graph.runtime.curtainRequest.set(ServiceSupplier(this, 2))

    // Start keeping state flows in sync.
    serviceScope?.cancel()
    // SupervisorJob keeps one failed child from cancelling the scope. Main.immediate runs the
    // collector on the main thread, alongside the handler runnables.
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    serviceScope = scope
    scope.launch {
      graph.settings.config.collectLatest { newConfig ->
        val interactive = isDisplayInteractive()
        val lockedOnConfig = isKeyguardLocked()
        val inCallOnConfig = callStateGuard.isCallActive()
        val oldConfig = stateMachine.config
        // The previous config is kept only to detect a change of pocketUseLightSensor further
        // down.
        stateMachine.config = newConfig.sanitized()
        val config = stateMachine.config
        val actions = mutableListOf<PocketEvent>()

        // Drop the last lux reading when ambient light use is disabled.
        if (!config.pocketUseLightSensor) {
          stateMachine.lastLux = null
        }

        // With the master toggle off, clearAllState handles everything, and the targeted diffs
        // below are skipped.
        if (!config.masterEnabled) {
          stateMachine.clearAllState(actions)
        } else {
          // Auto-sleep still enabled — apply only targeted config diffs.
          if (!config.postLockShieldEnabled) {
            if (stateMachine.postLockArmed) {
              stateMachine.postLockArmed = false
              stateMachine.postLockShown = false
              actions.add(HidePostLockShield)
            }
          }
          if (!config.putAwayGuardEnabled) {
            if (stateMachine.putAwayCheckTime != null) {
              stateMachine.putAwayCheckTime = null
              actions.add(CancelPutAwayCheck)
            }
          }
          // The face-down check depends on both toggles, so turning off either one cancels a
          // pending check.
          if (!config.faceDownGuardEnabled || !config.putAwayGuardEnabled) {
            if (stateMachine.faceDownCheckTime != null) {
              stateMachine.faceDownCheckTime = null
              actions.add(CancelFaceDownCheck)
            }
          }
          // Re-evaluate state while locked and interactive.
          if (!lockedOnConfig) {
            stateMachine.clearAllState(actions)
          } else if (interactive && !stateMachine.sessionStarted) {
            // Sync QS guard overlay with config toggle. Only show if not already shown.
            if (config.lockscreenQsGuardEnabled && !stateMachine.faceDownActive) {
              stateMachine.faceDownActive = true
              actions.add(FaceDownDetected)
            } else if (!config.lockscreenQsGuardEnabled && stateMachine.faceDownActive) {
              stateMachine.faceDownActive = false
              actions.add(HideFaceDown)
            }
            // Sensors start when needed and not yet started, and stop with both pending checks
            // cancelled when no longer needed.
            val needSensors = stateMachine.shouldStartSensors(inCallOnConfig)
            if (needSensors && !stateMachine.sensorsStarted) {
              stateMachine.sensorsStarted = true
              actions.add(StartSensors.INSTANCE)
            } else if (needSensors && stateMachine.sensorsStarted &&
              oldConfig.pocketUseLightSensor != config.pocketUseLightSensor) {
              // Re-register sensors after `useAmbientLight` toggled
              // so `reconcileLightSensor` picks up the new state (it
              // only registers/unregisters the light listener inside
              // `registerSensors`).
              actions.add(StartSensors.INSTANCE)
              // This branch executes the actions gathered so far and refreshes the tile itself,
              // then returns, so the shared tail does not run the same list a second time.
              executeActions(actions)
              requestQsTileRefresh()
              return@collectLatest
            } else if (!needSensors && stateMachine.sensorsStarted) {
              stateMachine.sensorsStarted = false
              stateMachine.putAwayCheckTime = null
              stateMachine.faceDownCheckTime = null
              actions.add(CancelPutAwayCheck)
              actions.add(CancelFaceDownCheck)
              actions.add(StopSensors)
            }
          }
        }

        executeActions(actions)
        requestQsTileRefresh()
      }
    }

    // Initial state evaluation.
    if (isDisplayInteractive() && isKeyguardLocked()) {
      // If the service connects while the lockscreen is already up and lit, this replays the
      // screen-on path that the missed broadcast would have triggered.
      val now = SystemClock.elapsedRealtime()
      executeActions(stateMachine.onScreenOn(now, callStateGuard.isCallActive()))
    }
    requestQsTileRefresh()
    Log.i(TAG, "TouchShieldAccessibilityService connected")
  }

  /**
   * Posts a gesture-triggered curtain show to the main handler.
   * Always returns `true`.
   */
  private fun postCurtainShow(): Boolean {
    // The call returns before the posted runnable has run.
    mainHandler.post(ServiceRunnable(this, 0))
    return true
  }

  /**
   * Executes a list of [PocketEvent] actions emitted by [PocketStateMachine].
   */
  private fun executeActions(actions: List<*>) {
    // This early return also skips syncRuntimeOverlays, which is why onOverlayStateChanged syncs
    // on its own for an empty list.
    if (actions.isEmpty()) {
      return
    }
    // Actions run strictly in list order. Producers rely on this, for example putting RecordEvent
    // before HideAutoSleepHint, or the cancel actions before StopSensors.
    for (action in actions) {
      when (action) {
        is ShowPostLockShield -> {
          // Cancel any pending expire first so rapid screen-OFF/ON cycles
          // don't stack multiple runnables with independent deadlines.
          mainHandler.removeCallbacks(postLockExpireRunnable)
          val shown = overlayController.showPostLockShield()
          // The expire runnable is posted even when showPostLockShield reports false, so the armed
          // flags are still cleared or promoted on time.
          mainHandler.postDelayed(postLockExpireRunnable, action.durationMs)
          Log.i(
            TAG, "Post-lock shield shown=$shown duration=${action.durationMs}ms",
          )
        }
        HidePostLockShield -> {
          mainHandler.removeCallbacks(postLockExpireRunnable)
          overlayController.hidePostLockShield()
          Log.i(TAG, "Post-lock shield hidden")
        }

        FaceDownDetected -> {
          val shown = overlayController.showQsGuard()
          Log.i(TAG, "Lockscreen QS guard shown=$shown")
        }

        HideFaceDown -> {
          overlayController.hideQsGuard()
          Log.i(TAG, "Lockscreen QS guard hidden")
        }

        ShowCurtain -> {
          val shown = overlayController.showCurtain(false)
          Log.i(TAG, "Touch curtain shown=$shown")
        }

        HideCurtain -> {
          overlayController.hideCurtain()
          Log.i(TAG, "Touch curtain hidden")
        }

        // Running StartSensors while sensors are already registered is not a no-op.
        // registerSensors then only reconciles the light listener, which is how a light-toggle
        // change takes effect.
        StartSensors.INSTANCE -> registerSensors()
        StopSensors -> unregisterSensors()
        is SchedulePutAwayCheck -> {
          mainHandler.removeCallbacks(putAwayCheckRunnable)
          mainHandler.postDelayed(putAwayCheckRunnable, action.delayMs)
        }
        CancelPutAwayCheck -> { mainHandler.removeCallbacks(putAwayCheckRunnable) }

        is ScheduleFaceDownPutAwayCheck -> {
          mainHandler.removeCallbacks(faceDownPutAwayCheckRunnable)
          // The delay is fixed at 700ms and matches the threshold in faceDownPutAwayCheckRunnable.
          // Nothing from the action object is read.
          mainHandler.postDelayed(faceDownPutAwayCheckRunnable, 700L)
        }

        CancelFaceDownCheck -> {
          mainHandler.removeCallbacks(faceDownPutAwayCheckRunnable)
        }
        HideAutoSleepHint -> {
          val ok = performGlobalAction(GLOBAL_ACTION_LOCK_SCREEN)
          Log.i(TAG, "GLOBAL_ACTION_LOCK_SCREEN result=$ok")
        }

        ShadeDismissed -> {
          val ok = performGlobalAction(GLOBAL_ACTION_DISMISS_NOTIFICATION_SHADE)
          Log.i(TAG, "GLOBAL_ACTION_DISMISS_NOTIFICATION_SHADE result=$ok")
        }

        is RecordEvent -> {
          // Prepend the event to the log, trim it and persist the snapshot off the main thread.
          val eventLog = graph.eventLog
          val timestamp = System.currentTimeMillis()
          val snapshot: EventLogSnapshot
          // The list, counter and id are updated under the log's lock. The snapshot is built
          // inside that same block, so the background save writes one consistent state even if
          // another RecordEvent follows.
          synchronized(eventLog.lock) {
            val events =
              (listOf(ShieldEvent(eventLog.nextId++, timestamp, action.type, action.detail)) +
                eventLog.eventsState.value).take(eventLog.maxEvents)
            // Every RecordEvent adds one to the blocked count, whatever its type.
            val total = eventLog.blockedCountState.value + 1
            eventLog.eventsState.value = events
            eventLog.blockedCountState.value = total
            snapshot = EventLogSnapshot(eventLog.nextId, total, events)
          }
          eventLog.ioExecutor.execute { eventLog.save(snapshot) }
          Log.i(TAG, "Recorded shield event=${action.type} detail=${action.detail}")
        }
      }
    }
    syncRuntimeOverlays()
  }

  /** Mirrors the overlay visibility into the shared runtime state. */
  private fun syncRuntimeOverlays() {
    // This returns silently when called before onServiceConnected has assigned graph and
    // overlayController.
    if (!this::graph.isInitialized || !this::overlayController.isInitialized) return
    val postLockShown = overlayController.isPostLockShown()
    val qsGuardShown = overlayController.isQsGuardShown()
    val curtainShown = overlayController.isCurtainShown()
    graph.runtime.state.update {
      it.copy(
        postLockShown = postLockShown,
        qsGuardShown = qsGuardShown,
        curtainShown = curtainShown,
      )
    }
  }

  /** Called when the curtain overlay's visibility changes. */
  private fun onOverlayStateChanged(shown: Boolean) {
    // Only hiding needs more than a sync. If the state machine still thinks the curtain is active,
    // that flag is cleared and HideCurtain runs, so the machine does not keep a curtain the user
    // has closed.
    if (shown) {
      syncRuntimeOverlays()
    } else {
      // Hiding: sync state machine curtain flag.
      val hideActions =
        if (stateMachine.curtainActive) {
          stateMachine.curtainActive = false
          listOf(HideCurtain)
        } else {
          emptyList()
        }
      executeActions(hideActions)
      // executeActions skips the sync for an empty list, so a curtain hidden while the flag was
      // already clear is mirrored here.
      if (hideActions.isEmpty()) syncRuntimeOverlays()
    }
  }

  /* ─── State machine helpers ─── */

  /** Records a blocked QS pull-down on the lockscreen, at most once per 500ms. */
  private fun checkQsPulldownBlocked() {
    // A pull-down is logged only while the device is locked, the QS guard is active and both
    // toggles are on. Otherwise nothing is recorded.
    val now = SystemClock.elapsedRealtime()
    val lockedNow = isKeyguardLocked()
    val actions =
      if (lockedNow && stateMachine.faceDownActive) {
        val config = stateMachine.config
        if (config.masterEnabled && config.lockscreenQsGuardEnabled) {
          val dedupMs = 500L
          // Long.MIN_VALUE means nothing has been logged yet. Example: a log at 1000 suppresses a
          // repeat at 1300, while one at 1500 (500ms later) is recorded and becomes the new
          // reference.
          if (stateMachine.lastQsPulldownTime == Long.MIN_VALUE ||
            now - stateMachine.lastQsPulldownTime >= dedupMs) {
            stateMachine.lastQsPulldownTime = now
            listOf(RecordEvent(EventType.QS_PULLDOWN_BLOCKED))
          } else {
            emptyList()
          }
        } else {
          emptyList()
        }
      } else {
        emptyList()
      }
    executeActions(actions)
  }

  /**
   * Records a touch blocked by the post-lock shield, at most once per 1500ms,
   * with the time elapsed since the shield was armed.
   */
  private fun checkPostLockTouchBlocked() {
    val now = SystemClock.elapsedRealtime()
    val isPostLockArmed = stateMachine.postLockArmed
    val actions =
      if (isPostLockArmed &&
        stateMachine.config.masterEnabled &&
        (stateMachine.lastPostLockTouchLogTime == Long.MIN_VALUE ||
          now - stateMachine.lastPostLockTouchLogTime >= 1500L)) {
        stateMachine.lastPostLockTouchLogTime = now
        // An unknown start time is reported as 0. A start later than now is clamped to 0 instead
        // of producing a negative value.
        val elapsed =
          if (stateMachine.postLockStartTime == Long.MIN_VALUE) {
            0L
          } else {
            (now - stateMachine.postLockStartTime).coerceAtLeast(0L)
          }
        val detail =
          buildString {
            // Example: with the pulse shield shown and 320ms since arming, the detail reads "pulse
            // +320ms". Otherwise it reads "+320ms".
            if (stateMachine.postLockShown) append("pulse +") else append("+")
            append(elapsed)
            append("ms")
          }
        listOf(RecordEvent(EventType.POST_LOCK_TOUCH_BLOCKED, detail))
      } else {
        emptyList()
      }
    executeActions(actions)
  }

  /* ─── Infrastructure ─── */

  private fun isDisplayInteractive(): Boolean = powerManager?.isInteractive == true

  /**
   * This is false when KeyguardManager could not be obtained, so lock-dependent paths treat a
   * missing service as unlocked.
   */
  private fun isKeyguardLocked(): Boolean = keyguardManager?.isKeyguardLocked == true

  private fun registerScreenReceiver() {
    // The flag makes repeat calls a no-op, and teardown clears it so a later connect can register
    // again.
    if (receiverRegistered) {
      return
    }
    val filter =
      IntentFilter().apply {
        addAction(Intent.ACTION_SCREEN_OFF)
        addAction(Intent.ACTION_SCREEN_ON)
        addAction(Intent.ACTION_USER_PRESENT)
        addAction(Intent.ACTION_DREAMING_STARTED)
        addAction(Intent.ACTION_DREAMING_STOPPED)
      }
    ContextCompat.registerReceiver(this, screenReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    receiverRegistered = true
  }

  private fun registerDisplayListener() {
    if (displayListenerRegistered) return
    val dm = displayManager ?: return
    // The flag is set only if registration succeeds. A failed attempt is logged and may be retried
    // on a later connect.
    runCatching {
      dm.registerDisplayListener(displayListener, mainHandler)
      displayListenerRegistered = true
    }.exceptionOrNull()?.let {
      Log.w(TAG, "Failed to register DisplayListener", it)
    }
  }

  private fun registerSensors() {
    val sm = sensorManager ?: return
    if (sensorsRegistered) {
      // Already registered — just reconcile light sensor state (config may have changed).
      reconcileLightSensor(sm)
      return
    }
    // registerListener returns false on failure, and a missing sensor gives null. Both count as
    // not registered. Proximity and light use SENSOR_DELAY_GAME, and the accelerometer uses
    // SENSOR_DELAY_UI.
    val proxOk = proximitySensor?.let { sm.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME) } == true
    val accOk = accelerometerSensor?.let { sm.registerListener(this, it, SensorManager.SENSOR_DELAY_UI) } == true
    val lightOk = reconcileLightSensor(sm)
    // Registration counts as successful if any single sensor registered. For example, on a device
    // with only an accelerometer, sensorsRegistered is still true.
    val ok = proxOk || accOk || lightOk
    sensorsRegistered = ok
    graph.runtime.state.update { it.copy(sensorsRegistered = ok) }
  }

  /**
   * Reconciles the light sensor listener with the current config.
   * Only (re-)registers the listener when lux toggle is enabled.
   * Returns true if the listener is currently registered.
   */
  private fun reconcileLightSensor(sm: SensorManager): Boolean {
    val config = stateMachine.config
    val light = lightSensor
    val shouldRegister = config.pocketUseLightSensor
    // There are three cases. Light use wanted but not registered tries to register. Registered but
    // no longer wanted unregisters only the light sensor. Anything else reports the current flag
    // unchanged.
    return when {
      shouldRegister && !lightSensorRegistered -> {
        if (light != null &&
          sm.registerListener(this, light, SensorManager.SENSOR_DELAY_GAME)) {
          lightSensorRegistered = true
          true
        } else {
          // light sensor toggle stays dormant — prox+accel fallback still works.
          false
        }
      }

      !shouldRegister && lightSensorRegistered -> {
        if (light != null) runCatching { sm.unregisterListener(this, light) }
        lightSensorRegistered = false
        false
      }

      else -> lightSensorRegistered
    }
  }

  /** Asks the Quick Settings tile to refresh its state. */
  private fun requestQsTileRefresh() {
    runCatching {
      // Failures here are swallowed. A tile refresh is a best-effort side effect of each config
      // change, connect and teardown.
      TileService.requestListeningState(
        this,
        ComponentName(this, TouchShieldTileService::class.java),
      )
    }
  }

  private fun teardown() {
    // Pending runnables are removed first, so none fires against overlays and sensors that are
    // being released.
    mainHandler.removeCallbacks(postLockExpireRunnable)
    mainHandler.removeCallbacks(putAwayCheckRunnable)
    mainHandler.removeCallbacks(faceDownPutAwayCheckRunnable)
    // Teardown runs from both onUnbind and onDestroy. Each unregister step is guarded by its flag
    // or an isInitialized check, so a second call mostly repeats no-ops.
    serviceScope?.cancel()
    serviceScope = null
    unregisterScreenReceiver()
    unregisterDisplayListener()
    unregisterSensors()
    if (this::overlayController.isInitialized) {
      overlayController.hideAll()
    }
    if (this::graph.isInitialized) {
      graph.runtime.curtainRequest.set(null)
      graph.runtime.setServiceConnected(false)
    }
    requestQsTileRefresh()
  }

  private fun unregisterDisplayListener() {
    if (!displayListenerRegistered) return
    // The flag is cleared before the call, so a throwing unregister still leaves the service free
    // to register again on the next connect.
    displayListenerRegistered = false
    runCatching {
      displayManager?.unregisterDisplayListener(displayListener)
    }
  }

  private fun unregisterScreenReceiver() {
    if (!receiverRegistered) {
      return
    }
    receiverRegistered = false
    runCatching {
      unregisterReceiver(screenReceiver)
    }
  }

  private fun unregisterSensors() {
    // This returns early only when neither flag is set. A light-only registration is still torn
    // down.
    if (!sensorsRegistered && !lightSensorRegistered) {
      return
    }
    sensorsRegistered = false
    lightSensorRegistered = false
    // Unregistering without a sensor removes this listener from every sensor, the light sensor
    // included, so both flags are cleared up front.
    runCatching { sensorManager?.unregisterListener(this) }
    if (!this::graph.isInitialized) {
      return
    }
    graph.runtime.state.update { it.copy(sensorsRegistered = false) }
  }

  /* ─── AccessibilityEvent handling ─── */

  override fun onAccessibilityEvent(event: AccessibilityEvent?) {
    if (event == null) {
      return
    }
    if (!this::stateMachine.isInitialized) {
      return
    }

    when (event.eventType) {
      AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED -> {
        val packageName = event.packageName?.toString().orEmpty()
        val className = event.className?.toString().orEmpty()
        val nowElapsed = SystemClock.elapsedRealtime()

        val isDreamWindow = isDreamWindow(packageName, className)

        // A Dream window is handled before the lock check, so Dream handling runs whether or not
        // the keyguard reports locked.
        if (isDreamWindow) {
          // Dream is not a lockscreen: stop sensors and clear overlays.
          if (overlayController.isCurtainShown() && !stateMachine.curtainActive) {
            overlayController.hideCurtain()
          }
          val actions = stateMachine.suspendMonitoring(nowElapsed, false)
          if (actions.isNotEmpty()) {
            executeActions(actions)
            Log.i(
              TAG,
              "Dream window detected ($packageName/$className) -> sensors stopped & overlays cleared",
            )
          }
          return
        }

        // While unlocked, onUnlock is called only if some shield state is still active, which
        // avoids churning actions on every window change.
        if (!isKeyguardLocked()) {
          // Unlocked: reset any leftover shield state.
          if (stateMachine.hasActiveState()) {
            executeActions(stateMachine.onUnlock(nowElapsed))
          }
          return
        }
        // After this point, only SystemUI windows on a locked device are considered.
        if (packageName != SYSTEM_UI_PACKAGE) {
          return
        }
        val contentDesc = event.contentDescription?.toString().orEmpty()
        val textJoined = event.text.joinToString(" ")
        // Re-arm when SystemUI shows the lockscreen again after a Dream.
        if (stateMachine.sessionStarted && isDisplayInteractive() &&
          isLockscreenShadeWindow(packageName, className, contentDesc, textJoined)) {
          val inCallNow = callStateGuard.isCallActive()
          var rearmActions: List<*> = emptyList<PocketEvent>()
          if (stateMachine.sessionStarted) {
            val last = stateMachine.startTime
            // The rule re-arms at most once per 1200ms after the session start time, or when that
            // time is unset or later than now. Example: start 5000 and now 5800 gives 800, so
            // nothing happens; now 6300 gives 1300, so it re-arms.
            if (last == Long.MIN_VALUE || nowElapsed < last ||
              nowElapsed - last >= 1200L) {
              rearmActions =
                stateMachine.onStateChanged(
                  nowElapsed,
                  true,
                  true,
                  inCallNow,
                  false,
                )
            }
          }
          if (rearmActions.isNotEmpty()) {
            executeActions(rearmActions)
            Log.i(
              TAG,
              "Lockscreen returned after Dream ($className) -> re-armed immediately",
            )
          }
        }
        // This check runs even after a re-arm, so one SystemUI window event can do both.
        if (isQuickSettingsExpansion(className, contentDesc, textJoined)) {
          executeActions(stateMachine.onQuickSettingsExpanded(nowElapsed))
        }
      }

      AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED -> {
        // Quick Settings can also expand through a SystemUI pane content change.
        if (!isKeyguardLocked()) {
          return
        }
        if (event.packageName?.toString().orEmpty() != SYSTEM_UI_PACKAGE) {
          return
        }
        // Only pane-title or pane-appeared changes are inspected. Other content changes from
        // SystemUI are ignored before any string matching.
        if (!isRelevantPaneContentChange(event.contentChangeTypes)) {
          return
        }
        val className = event.className?.toString().orEmpty()
        val contentDesc = event.contentDescription?.toString().orEmpty()
        val textJoined = event.text.joinToString(" ")
        if (!isQuickSettingsExpansion(className, contentDesc, textJoined)) {
          return
        }
        executeActions(stateMachine.onQuickSettingsExpanded(SystemClock.elapsedRealtime()))
      }
    }
  }

  override fun onInterrupt() {
    Log.w(TAG, "TouchShieldAccessibilityService interrupted")
  }

  override fun onUnbind(intent: Intent?): Boolean {
    teardown()
    return super.onUnbind(intent)
  }

  override fun onDestroy() {
    teardown()
    super.onDestroy()
  }

  /* ─── Sensor handling ─── */

  override fun onSensorChanged(event: SensorEvent?) {
    if (event == null) {
      return
    }
    if (!this::stateMachine.isInitialized) {
      return
    }

    val nowElapsed = SystemClock.elapsedRealtime()
    val nowWall = System.currentTimeMillis()
    val interactive = isDisplayInteractive()
    val keyguardNative = isKeyguardLocked()

    // Sensor callbacks can still arrive after the display turned off.
    if (!interactive && sensorsRegistered) {
      executeActions(stateMachine.suspendMonitoring(nowElapsed, false))
      Log.i(TAG, "Non-interactive sensor callback detected -> stopped sensors defensively")
      return
    }

    val inCallNow = callStateGuard.isCallActive()

    when (event.sensor.type) {
      Sensor.TYPE_PROXIMITY -> {
        val distance = event.values.firstOrNull() ?: return
        val maximumRange = event.sensor.maximumRange
        // The raw distance and the sensor's range go into the runtime state alongside the near/far
        // result, so the shown values match what the decision used.
        val isNear = isProximityReadingNear(distance, maximumRange)

        graph.runtime.state.update {
          it.copy(
            sensors = it.sensors.copy(
              proximityNear = isNear,
              proximityDistance = distance,
              proximityMaxRange = maximumRange,
              updatedAtMs = nowWall,
            ),
          )
        }
        // nearPending is updated before any lock or config check. putAwayCheckRunnable and the
        // light branch read it later.
        stateMachine.nearPending = isNear
        val actions = mutableListOf<PocketEvent>()
        if (!keyguardNative) {
          stateMachine.clearAllState(actions)
        } else if (interactive && stateMachine.config.masterEnabled && !stateMachine.sessionStarted) {
          if (inCallNow) {
            stateMachine.cancelScheduledChecks(actions)
          } else if (isNear) {
            stateMachine.onProximity(nowElapsed, actions)
          } else {
            // Proximity → far: cancel scheduled hide + release curtain, unless the
            // phone is lying face-down.
            if (stateMachine.putAwayCheckTime != null) {
              stateMachine.putAwayCheckTime = null
              actions.add(CancelPutAwayCheck)
            }
            if (stateMachine.curtainActive && stateMachine.faceDown != true) {
              stateMachine.curtainActive = false
              actions.add(HideCurtain)
            }
          }
        }
        executeActions(actions)
      }

      Sensor.TYPE_LIGHT -> {
        val lux = event.values.firstOrNull() ?: return
        graph.runtime.state.update {
          it.copy(sensors = it.sensors.copy(lux = lux, updatedAtMs = nowWall))
        }
        stateMachine.lastLux = lux
        val actions = mutableListOf<PocketEvent>()
        if (!keyguardNative) {
          stateMachine.clearAllState(actions)
        } else if (interactive && stateMachine.config.masterEnabled && !stateMachine.sessionStarted) {
          if (inCallNow) {
            stateMachine.cancelScheduledChecks(actions)
          } else if (stateMachine.config.pocketUseLightSensor) {
            // A bright reading (over 15 lux) cancels a pending put-away check. A dark reading
            // while proximity is still near submits the candidate through onProximity again, so
            // the candidate can fire once the light drops.
            if (lux > 15f) {
              if (stateMachine.putAwayCheckTime != null) {
                stateMachine.putAwayCheckTime = null
                actions.add(CancelPutAwayCheck)
              }
            } else if (stateMachine.nearPending == true) {
              // Лампа погасла, proximity всё ещё NEAR → кандидат готов.
              stateMachine.onProximity(nowElapsed, actions)
            }
          }
        }
        executeActions(actions)
      }

      Sensor.TYPE_ACCELEROMETER -> {
        val vals = event.values
        if (vals.size < 3) return
        val z = vals[2]
        // Example: z = -7.8 gives FACE_DOWN with faceDown true but flatFaceDown false. z = -9.0
        // sets both. z = 3 gives UPRIGHT.
        val pose =
          when {
            z < -7.5f -> HandPose.FACE_DOWN
            z > 7.5f -> HandPose.FACE_UP
            else -> HandPose.UPRIGHT
          }
        graph.runtime.state.update {
          it.copy(sensors = it.sensors.copy(accelZ = z, handPose = pose, updatedAtMs = nowWall))
        }
        val faceDown = z < -7.5f
        // flatFaceDown is stricter than faceDown: -8.0 means within about 35° of flat
        // (acos(8.0/9.81) ≈ 35°). Every flat reading is also faceDown.
        val flatFaceDown = z < -8.0f
        // The proximity far branch reads faceDown to keep the curtain while the phone lies
        // face-down.
        stateMachine.faceDown = faceDown
        // faceDownPutAwayCheckRunnable reads flatFaceDown to confirm the phone is still flat.
        stateMachine.flatFaceDown = flatFaceDown
        val actions = mutableListOf<PocketEvent>()
        if (!keyguardNative) {
          stateMachine.clearAllState(actions)
        } else if (!interactive || !stateMachine.config.masterEnabled || stateMachine.sessionStarted) {
          // no further action
        } else if (inCallNow) {
          stateMachine.cancelScheduledChecks(actions)
        } else {
          // No longer flat face-down: drop the scheduled face-down check.
          if (!flatFaceDown && stateMachine.faceDownCheckTime != null) {
            stateMachine.faceDownCheckTime = null
            actions.add(CancelFaceDownCheck)
          }
          if (!faceDown) {
            // A curtain is released when the phone stops facing down, but only if proximity is not
            // still near. A curtain stays while either signal holds.
            if (stateMachine.curtainActive && stateMachine.nearPending != true) {
              stateMachine.curtainActive = false
              actions.add(HideCurtain)
            }
          } else {
            // hsDuration is measured from the machine's lastHandStateTime. For example, 1500ms
            // counts as moving, so the instant face-down action may fire. 2500ms can only reach
            // the scheduled flat check. A negative value (clock earlier than the stamp) matches
            // neither.
            val hsDuration = nowElapsed - stateMachine.lastHandStateTime
            val isMoving = hsDuration < 2001L && hsDuration >= 0L
            val cfg = stateMachine.config
            // proxNearLogged latches, so this instant action runs at most once until the flag is
            // cleared elsewhere. The pocket mode then chooses between locking the screen and
            // showing the curtain.
            if (cfg.faceDownGuardEnabled && !stateMachine.proxNearLogged && isMoving) {
              stateMachine.proxNearLogged = true
              when (cfg.pocketMode) {
                PocketMode.AUTO_SLEEP -> {
                  // Record the event and lock the screen (GLOBAL_ACTION_LOCK_SCREEN).
                  actions.add(
                    RecordEvent(EventType.FACE_DOWN_AUTO_SLEEP, "Z<-7.5"),
                  )
                  actions.add(HideAutoSleepHint)
                }

                PocketMode.SAMSUNG_CURTAIN -> {
                  stateMachine.curtainActive = true
                  actions.add(
                    RecordEvent(EventType.FACE_DOWN_CURTAIN_SHOWN, "Z<-7.5"),
                  )
                  actions.add(ShowCurtain)
                }
              }
            } else if (flatFaceDown &&
              hsDuration > 2000L &&
              cfg.faceDownGuardEnabled &&
              cfg.putAwayGuardEnabled &&
              !stateMachine.curtainActive &&
              stateMachine.faceDownCheckTime == null) {
              // Flat face-down after 2000ms: schedule the 700ms face-down check.
              stateMachine.faceDownCheckTime = nowElapsed
              actions.add(ScheduleFaceDownPutAwayCheck())
            }
          }
        }
        executeActions(actions)
      }
    }
  }

  override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

  companion object {
    /**
     * Any window from this package counts as a Dream window in isDreamWindow, whatever its class
     * name.
     */
    private const val HUB_UI_PACKAGE = "com.google.assistant.hubui"
    private const val SYSTEM_UI_PACKAGE = "com.android.systemui"
    private const val TAG = "TouchShieldService"

    // The service's posted actions and overlay callbacks, for ServiceRunnable, ServiceSupplier and CallbackAdapter.
    @JvmStatic fun runShowCurtain(s: TouchShieldAccessibilityService) { s.overlayController.showCurtain(true); s.syncRuntimeOverlays() }
    /**
     * Each helper forwards to a private member or runnable so code outside this class can reach
     * it. The Any return type lets callers treat the results uniformly.
     */
    @JvmStatic fun runPostLockRelease(s: TouchShieldAccessibilityService) = s.postLockExpireRunnable.run()
    @JvmStatic fun runFaceDownCheck(s: TouchShieldAccessibilityService) = s.putAwayCheckRunnable.run()
    @JvmStatic fun runFaceDownSettle(s: TouchShieldAccessibilityService) = s.faceDownPutAwayCheckRunnable.run()
    @JvmStatic fun checkPostLockTouchBlocked(s: TouchShieldAccessibilityService): Any = s.checkPostLockTouchBlocked()
    @JvmStatic fun checkQsPulldownBlocked(s: TouchShieldAccessibilityService): Any = s.checkQsPulldownBlocked()
    @JvmStatic fun postCurtainShow(s: TouchShieldAccessibilityService): Any = s.postCurtainShow()
    @JvmStatic fun onOverlayStateChanged(s: TouchShieldAccessibilityService, shown: Boolean): Any = s.onOverlayStateChanged(shown)

    /**
     * Matches "pin" or "пин" as a whole word, bounded by start, end or a non-alphanumeric
     * character. "pin code" matches. "spinner" does not, because the letter before "pin" is
     * alphanumeric.
     */
    private val PIN_WORD_REGEX = Regex("(^|[^a-zа-яё0-9])(pin|пин)([^a-zа-яё0-9]|$)")

    internal fun isDreamWindow(packageName: String, className: String): Boolean {
      if (packageName == HUB_UI_PACKAGE) return true
      val lowered = className.lowercase()
      // The match is case-insensitive on the class name. For example, a class name ending in
      // "DreamService" is treated as a Dream.
      return lowered.contains("dreamactivity") || lowered.contains("dreamservice")
    }

    internal fun isLockscreenShadeWindow(
      packageName: String,
      className: String,
      contentDescription: String = "",
      textJoined: String = "",
    ): Boolean {
      if (packageName != SYSTEM_UI_PACKAGE) return false
      val all = "$className $contentDescription $textJoined".lowercase()
      // Exclude Dream-specific class names which also match "keyguard" token.
      if (all.contains("dream")) return false
      return all.contains("notificationshade") ||
        all.contains("keyguard") ||
        all.contains("lockscreen") ||
        all.contains("lock screen") ||
        all.contains("экран блокировки")
    }

    internal fun isProximityReadingNear(distance: Float, maximumRange: Float): Boolean {
      // A sensor reporting no usable range is treated as binary, where only a reading of 0 or
      // below counts as near.
      if (maximumRange <= 0f) {
        return distance <= 0f
      }
      // Near means closer than the smaller of the range and 5. Examples: range 8 and distance 3 is
      // near. Range 8 and distance 5 is far, since 5 < 5 fails. Range 1 and distance 1 is far,
      // while 0 is near.
      return distance < minOf(maximumRange, 5f)
    }

    internal fun isQuickSettingsExpansion(
      className: String,
      contentDescription: String,
      textJoined: String,
    ): Boolean {
      val all = "$className $contentDescription $textJoined".lowercase()
      // All three fields are joined and lowercased before matching. An event with nothing to match
      // returns false at once.
      if (all.isBlank()) return false
      // Never treat bouncer / credential entry screens as Quick Settings.
      if (all.contains("bouncer") ||
        all.contains("keyguard") ||
        all.contains("password") ||
        all.contains("pattern") ||
        all.contains("pinview") ||
        all.contains("pinpad") ||
        all.contains("pinentry") ||
        all.contains("pin_entry") ||
        all.contains("simpin") ||
        all.contains("simpuk") ||
        all.contains("пароль") ||
        all.contains("пин-код") ||
        all.contains("пин код") ||
        all.contains("графический ключ") ||
        all.contains("разблокиров")) {
        return false
      }
      // Exclusions are checked before the positive tokens. For example, "qs_panel pin" returns
      // false because "pin" appears as a whole word, while "qspanel spinner" returns true.
      if (PIN_WORD_REGEX.containsMatchIn(all)) return false
      return all.contains("quicksettings") ||
        all.contains("quick settings") ||
        all.contains("quick_settings") ||
        all.contains("qspanel") ||
        all.contains("qs_panel") ||
        all.contains("qscontainer") ||
        all.contains("qs_container") ||
        all.contains("qsscene") ||
        all.contains("панель быстрых настроек") ||
        all.contains("быстрые настройки") ||
        all.contains("шторка") ||
        all.contains("центр управления")
    }

    /**
     * True when either pane bit is set, whatever other change bits come with it. An event carrying
     * only text or subtree bits returns false.
     */
    internal fun isRelevantPaneContentChange(contentChangeTypes: Int): Boolean = contentChangeTypes and
      (
        AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_TITLE or
          AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_APPEARED
        ) !=
      0
  }
}
