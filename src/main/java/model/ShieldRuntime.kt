package model

import app.params.ToggleParams

/** What the running service is doing now: connection, sensors, shown overlays and the sensor snapshot. */
data class ShieldRuntime(
  @JvmField val active: Boolean = false,
  @JvmField val sensorsRegistered: Boolean = false,
  @JvmField val postLockShown: Boolean = false,
  @JvmField val qsGuardShown: Boolean = false,
  @JvmField val curtainShown: Boolean = false,
  @JvmField val sensors: ToggleParams = ToggleParams(),
)
