package app.settings

/** What a pocket or face-down trigger does: lock the screen or raise the curtain. */
enum class PocketMode { AUTO_SLEEP, SAMSUNG_CURTAIN }
