package app.params

import model.HandPose

/** The live sensor snapshot: null until the sensor has reported. */
data class ToggleParams @JvmOverloads constructor(
  @JvmField val proximityNear: Boolean? = null,
  @JvmField val proximityDistance: Float? = null,
  @JvmField val proximityMaxRange: Float? = null,
  @JvmField val lux: Float? = null,
  @JvmField val accelZ: Float? = null,
  @JvmField val handPose: HandPose? = null,
  @JvmField val updatedAtMs: Long = 0L,
)
