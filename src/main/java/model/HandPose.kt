package model

/** The phone's pose from the accelerometer's z axis. */
enum class HandPose { FACE_DOWN, FACE_UP, UPRIGHT }
