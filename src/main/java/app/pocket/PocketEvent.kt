package app.pocket

/** An action that PocketStateMachine asks the service to carry out. */
interface PocketEvent

data object CancelPutAwayCheck : PocketEvent
data object CancelFaceDownCheck : PocketEvent
/** Shows the lockscreen Quick Settings guard. */
data object FaceDownDetected : PocketEvent
/** Hides the lockscreen Quick Settings guard. */
data object HideFaceDown : PocketEvent
/** Locks the screen. */
data object HideAutoSleepHint : PocketEvent
data object ShowCurtain : PocketEvent
data object HideCurtain : PocketEvent
data object HidePostLockShield : PocketEvent
/** Dismisses the notification shade. */
data object ShadeDismissed : PocketEvent
data object StopSensors : PocketEvent
