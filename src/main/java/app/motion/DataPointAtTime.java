package app.motion;

import G.m_2;

/**
 * A tracked value together with the time at which it was captured.
 *
 * Fields are public and mutable because [VelocityTracker] reuses instances in a fixed-size
 * circular buffer.
 */
public final class DataPointAtTime {

    /** Timestamp in milliseconds. */
    public long time;

    /** Tracked value, e.g. 1-D movements. */
    public float value;

    public DataPointAtTime() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DataPointAtTime)) return false;

        DataPointAtTime otherAtTime = (DataPointAtTime) other;
        if (this.time != otherAtTime.time) return false;
        // Float.compare rather than == makes NaN equal to NaN and 0.0 differ from -0.0, which
        // keeps equals consistent with Float.hashCode.
        return Float.compare(this.value, otherAtTime.value) == 0;
    }

    @Override
    public int hashCode() {
        int h = Long.hashCode(this.time);
        return Float.hashCode(this.value) + h * 31;
    }

    @Override
    public String toString() {
        return m_2.g(new StringBuilder("DataPointAtTime(time=").append(this.time)
                .append(", dataPoint="), this.value, ')');
    }
}
