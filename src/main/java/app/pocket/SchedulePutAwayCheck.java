/*
 * Asks the caller to schedule a put-away check after delayMs; onProximity creates it with the
 * configured delay. Instances are equal exactly when their delays match, and the hash depends on
 * the delay alone.
 */
package app.pocket;

public final class SchedulePutAwayCheck implements PocketEvent {
  public final long delayMs;

  public SchedulePutAwayCheck(long delayMs) {
    this.delayMs = delayMs;
  }

  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SchedulePutAwayCheck)) return false;
    SchedulePutAwayCheck other = (SchedulePutAwayCheck) o;
    if (this.delayMs != other.delayMs) return false;
    return true;
  }

  public final int hashCode() {
    return Long.hashCode(this.delayMs);
  }

  public final String toString() {
    return "SchedulePutAwayCheck(delayMs=" + this.delayMs + ")";
  }
}
