/*
 * Event with no fields whose 700 ms delay appears only in hashCode and toString; any two instances
 * compare equal.
 */
package app.pocket;

public final class ScheduleFaceDownPutAwayCheck implements PocketEvent {

  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ScheduleFaceDownPutAwayCheck)) return false;
    return true;
  }

  public final int hashCode() {
    return Long.hashCode(700L);
  }

  public final String toString() {
    return "ScheduleFaceDownPutAwayCheck(delayMs=700)";
  }
}
