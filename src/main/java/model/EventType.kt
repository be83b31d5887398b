/*
 * Each constant names a trigger (pocket, face down, put away, post-lock, quick settings) and the
 * response taken to it.
 */
package model

/** The kinds of shield event the log records; persisted by name. */
enum class EventType {
  POCKET_AUTO_SLEEP,
  POCKET_CURTAIN_SHOWN,
  FACE_DOWN_AUTO_SLEEP,
  FACE_DOWN_CURTAIN_SHOWN,
  PUT_AWAY_AUTO_SLEEP,
  POST_LOCK_TOUCH_BLOCKED,
  QS_PULLDOWN_BLOCKED,
  QS_SHADE_DISMISSED,
}
