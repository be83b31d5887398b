/*
 * Event with no fields telling the caller to start the sensors. The state machine emits the shared
 * INSTANCE, and any two instances compare equal with one constant hash.
 */
package app.pocket;

public final class StartSensors implements PocketEvent {
  public static final StartSensors INSTANCE = new StartSensors();

  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof StartSensors)) return false;
    return true;
  }

  public final int hashCode() {
    return -1501225289;
  }

  public final String toString() {
    return "StartSensors";
  }
}
