/*
 * Checks the tracker's velocity fit from value and time samples, in units per second. The tests
 * cover clamping, cut-off history and invalid input.
 */
package app.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class VelocityTrackerTest {
    private static float velocity(float max, float... valueTimePairs) {
        VelocityTracker tracker = new VelocityTracker();
        for (int i = 0; i < valueTimePairs.length; i += 2) {
            tracker.addDataPoint(valueTimePairs[i], (long) valueTimePairs[i + 1]);
        }
        return tracker.calculateVelocity(max);
    }

    @Test
    public void fitsRecentSamplesAndClampsToMaximum() {
        // 20 units every 10 ms is 2000 units per second.
        assertEquals(2000f, velocity(10000f, 0, 0, 20, 10, 40, 20), 0.05f);
        assertEquals(1500f, velocity(1500f, 0, 0, 20, 10, 40, 20), 0f);
        assertEquals(-1000f, velocity(1000f, 40, 0, 20, 10, 0, 20), 0f);
        // Positions 0, 100 and 400 at 0, 10 and 20 ms follow t squared, whose slope at 20 ms is 40
        // units per ms, or 40000 per second.
        assertEquals(40000f, velocity(1e6f, 0, 0, 100, 10, 400, 20), 1f);
    }

    @Test
    public void usesOnlyRecentConnectedSamples() {
        assertEquals(0f, velocity(1e4f, 0, 0, 10, 10), 0f);
        // The 50 ms gap after 10 ms cuts off the first two samples; the rest move 10 units per 10
        // ms.
        assertEquals(1000f, velocity(1e4f, 0, 0, 10, 10, 60, 60, 70, 70, 80, 80), 0.5f);
        assertEquals(1000f, velocity(1e4f, 0, 0, 30, 30, 60, 60, 90, 90, 120, 120), 0.5f);
        float[] wrapped = new float[42];
        for (int i = 0; i <= 20; i++) {
            wrapped[2 * i] = 30 * i;
            wrapped[2 * i + 1] = 10 * i;
        }
        assertEquals(3000f, velocity(1e4f, wrapped), 1f);
        assertEquals(0f, velocity(1f), 0f);
    }

    @Test
    public void failedFitGivesZeroAndBadMaximumThrows() {
        // Three identical points give no fit, which yields 0 instead of an error.
        assertEquals(0f, velocity(1e4f, 5, 1, 5, 1, 5, 1), 0f);
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> velocity(0f));
        assertEquals("maximumVelocity should be a positive value. You specified=0.0", e.getMessage());
        assertThrows(IllegalStateException.class, () -> velocity(Float.NaN));
    }
}
