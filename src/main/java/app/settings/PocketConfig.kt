package app.settings

/** The stored settings. The field names are the JSON keys that SettingsStore reads and writes. */
data class PocketConfig(
  @JvmField val masterEnabled: Boolean = true,
  @JvmField val postLockShieldEnabled: Boolean = true,
  @JvmField val postLockDurationMs: Long = 3000L,
  @JvmField val pocketGuardEnabled: Boolean = true,
  @JvmField val pocketMode: PocketMode = PocketMode.AUTO_SLEEP,
  @JvmField val pocketUseLightSensor: Boolean = true,
  @JvmField val faceDownGuardEnabled: Boolean = true,
  @JvmField val putAwayGuardEnabled: Boolean = true,
  @JvmField val putAwayDelayMs: Long = 2000L,
  @JvmField val lockscreenQsGuardEnabled: Boolean = true,
) {
  /** Clamps the two durations to the ranges the settings screen offers. */
  fun sanitized(): PocketConfig = copy(
    postLockDurationMs = postLockDurationMs.coerceIn(2000L, 7000L),
    putAwayDelayMs = putAwayDelayMs.coerceIn(SOURCES.first(), SOURCES.last()),
  )

  companion object {
    /** The put-away delays, in ms, that the settings screen offers. */
    @JvmField val SOURCES: List<Long> = listOf(1000L, 2000L, 3000L, 5000L)

    /** Positional copy: a set bit n of mask keeps field n + 1 of config, a clear bit takes the argument. */
    @JvmStatic
    fun copy(
      config: PocketConfig, masterEnabled: Boolean, postLockShieldEnabled: Boolean, postLockDurationMs: Long,
      pocketGuardEnabled: Boolean, pocketMode: PocketMode?, pocketUseLightSensor: Boolean, faceDownGuardEnabled: Boolean,
      putAwayGuardEnabled: Boolean, putAwayDelayMs: Long, lockscreenQsGuardEnabled: Boolean, mask: Int,
    ): PocketConfig {
      fun keep(bit: Int) = (mask shr bit and 1) == 1
      return PocketConfig(
        if (keep(0)) config.masterEnabled else masterEnabled,
        if (keep(1)) config.postLockShieldEnabled else postLockShieldEnabled,
        if (keep(2)) config.postLockDurationMs else postLockDurationMs,
        if (keep(3)) config.pocketGuardEnabled else pocketGuardEnabled,
        if (keep(4)) config.pocketMode else pocketMode!!,
        if (keep(5)) config.pocketUseLightSensor else pocketUseLightSensor,
        if (keep(6)) config.faceDownGuardEnabled else faceDownGuardEnabled,
        if (keep(7)) config.putAwayGuardEnabled else putAwayGuardEnabled,
        if (keep(8)) config.putAwayDelayMs else putAwayDelayMs,
        if (keep(9)) config.lockscreenQsGuardEnabled else lockscreenQsGuardEnabled,
      )
    }
  }
}
