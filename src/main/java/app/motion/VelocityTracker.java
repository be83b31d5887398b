package app.motion;

import U0.l_2;

import m.i_2;
import kotlin.NoWhenBranchMatchedException;

/**
 * Computes a recent-gesture velocity from a stream of 1-D samples. Samples are fed in with
 * [addDataPoint] against a millisecond timestamp, and the current estimate is read back with
 * [calculateVelocity]. The last [HISTORY_SIZE] samples are kept in a circular buffer.
 */
public final class VelocityTracker {

    public final DataPointAtTime[] points = new DataPointAtTime[HISTORY_SIZE];
    public final float[] values = new float[HISTORY_SIZE];
    public final float[] times = new float[HISTORY_SIZE];
    public final float[] scratch = new float[NUMBER_OF_IMPACTS];

    /** Minimum number of recent samples needed before a velocity is estimated. */
    public final int capacity;
    public int index = 0;

    public VelocityTracker() {
        switch (i_2.a(1)) {
            case STRATEGY_LSQ2:
                this.capacity = 3;
                break;
            case STRATEGY_IMPULSE:
                this.capacity = 2;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Adds a data point with a float value (linear movement, e.g. pixels in 1D) at the given
     * time in milliseconds.
     */
    public void addDataPoint(float value, long timeMillis) {
        // The index advances before the write, so it always points at the newest sample; the 21st
        // sample reuses the slot of the oldest.
        index = (index + 1) % HISTORY_SIZE;
        DataPointAtTime dp = points[index];
        // Slots are filled on first use and then reused, so until the buffer wraps, a null slot
        // marks the end of history.
        if (dp == null) {
            dp = new DataPointAtTime();
            points[index] = dp;
        }
        dp.time = timeMillis;
        dp.value = value;
    }

    /**
     * Calculates the estimated velocity in "value per second", clamped to
     * [-maximumVelocity, maximumVelocity].
     * Returns 0 if too few recent data points are available.
     */
    public float calculateVelocity(float maximumVelocity) {
        // The negated comparison also rejects NaN.
        if (!(maximumVelocity > 0f)) {
            l_2.P("maximumVelocity should be a positive value. You specified="
                    + maximumVelocity);
            throw null;
        }

        float velocity;
        int sampleCount = 0;
        int index = this.index;

        if (points[index] != null) {
            DataPointAtTime newestSample = points[index];
            DataPointAtTime previousSample = newestSample;

            // Walks back from the newest sample until an empty slot, a sample over 100 ms older
            // than the newest, or a gap over 40 ms between neighbours; newest times 60, 50, 0 keep
            // two samples, since 50 to 0 is 50 ms.
            for (int i = index; points[i] != null; ) {
                DataPointAtTime dataPoint = points[i];
                float currentAge = newestSample.time - dataPoint.time;
                float ageGap = Math.abs(dataPoint.time - previousSample.time);
                if (currentAge > HISTORY_SIZE_MILLIS
                    || ageGap > ASSUME_POINTER_MOVE_STOPPED_MILLIS) {
                    break;
                }

                values[sampleCount] = dataPoint.value;
                times[sampleCount] = -currentAge; // Ages are stored negated, oldest sample last

                // Steps back from slot 0 to slot 19.
                i = (i == 0) ? HISTORY_SIZE - 1 : i - 1;

                sampleCount++;
                // With 20 fresh samples this stops the walk before it wraps onto the newest slot
                // again.
                if (sampleCount >= HISTORY_SIZE) {
                    break;
                }
                previousSample = dataPoint;
            }

            // The fit needs 3 samples and impulse needs 2; fewer gives 0.
            if (sampleCount < capacity) {
                velocity = 0f;
            } else {
                switch (i_2.a(1)) {
                    case STRATEGY_LSQ2:
                        velocity = lsq2Velocity(sampleCount);
                        break;
                    case STRATEGY_IMPULSE:
                        velocity = impulseVelocity(sampleCount);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Ages are in milliseconds, so 0.5 per ms becomes 500 per second.
                velocity *= MILLIS_PER_SECOND;
            }
        } else {
            velocity = 0f;
        }

        // A NaN estimate is reported as 0 rather than clamped.
        if (velocity == 0f || Float.isNaN(velocity)) {
            return 0f;
        }
        if (velocity > 0f) {
            return velocity > maximumVelocity ? maximumVelocity : velocity;
        }
        return velocity < -maximumVelocity ? -maximumVelocity : velocity;
    }

    /** Velocity estimate using a least-squares polynomial fit. */
    private float lsq2Velocity(int sampleCount) {
        float slope = 0f;
        try {
            float[] coefficients = scratch;
            l_2.I(times, values, sampleCount, coefficients);
            // The fit writes its coefficients into scratch; index 1 is taken as the slope.
            slope = coefficients[1];
        } catch (IllegalArgumentException e) {
            // The fit failed; report zero velocity.
        }
        return slope;
    }

    /** Velocity estimate from the work accumulated between consecutive samples. */
    private float impulseVelocity(int sampleCount) {
        float work = 0f;
        float prevTime = times[sampleCount - 1];

        // Runs from the oldest sample toward the newest. Both differences are older minus newer,
        // so vel is the forward velocity of the segment.
        for (int i = sampleCount - 1; i > 0; i--) {
            int start = i - 1; // Output vel is forward in time
            float currTime = times[start];

            float timeDiff = prevTime - currTime;

            // Equal timestamps are skipped to avoid dividing by zero, but prevTime still advances.
            if (timeDiff != 0f) {
                float vel = (values[i] - values[start]) / timeDiff;
                float sign = Math.signum(work);
                // Work is treated as kinetic energy of unit mass, so sqrt(2|work|) with its sign
                // is the velocity it implies.
                float eVel = sign * (float) Math.sqrt(2 * Math.abs(work));
                float vDiff = vel - eVel;
                work += vDiff * Math.abs(vel);
                // Halving the first segment makes two samples return their plain slope. For
                // example, vel 4 gives work 16, halved to 8, and sqrt(16) is 4.
                if (i == sampleCount - 1) {
                    work *= 0.5f;
                }
            }

            prevTime = currTime;
        }

        return Math.signum(work) * (float) Math.sqrt(2 * Math.abs(work));
    }

    private static final int NUMBER_OF_IMPACTS = 3;
    private static final float MILLIS_PER_SECOND = 1000f;
    private static final long ASSUME_POINTER_MOVE_STOPPED_MILLIS = 40;
    private static final int HISTORY_SIZE = 20;
    private static final long HORIZON_MILLIS = 100L;
    private static final float HISTORY_SIZE_MILLIS = (float) HORIZON_MILLIS;

    private static final int STRATEGY_LSQ2 = 0;
    private static final int STRATEGY_IMPULSE = 1;
}
