/*
 * Asks the SensorManager once, in the constructor, for the default proximity sensor. A missing
 * service or a missing sensor makes capability.available false. The field is final, so the answer
 * never changes for the life of the object.
 */
package ui;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

/**
 * What the advanced card needs to know of the device: capability.available tells whether it has the
 * proximity sensor that pocket detection rests on.
 */
public final class ScreenState {
    public final Capability capability;

    public ScreenState(Context context) {
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.capability = new Capability(sensors != null && sensors.getDefaultSensor(Sensor.TYPE_PROXIMITY) != null);
    }

    public static final class Capability {
        public final boolean available;

        public Capability(boolean available) {
            this.available = available;
        }
    }
}
