package app.pocket;

/**
 * onUnlock passes the configured shield duration, while onLockScreen always passes a fixed 12000
 * ms. The service calls onLockScreen for an AOD pulse, whose end hides the shield 500 ms later, so
 * the 12000 ms only bounds a pulse and must outlast the configured grace it may replace.
 */
public final class ShowPostLockShield implements PocketEvent {
  public final long durationMs;

  public ShowPostLockShield(long durationMs) {
    this.durationMs = durationMs;
  }

  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ShowPostLockShield)) return false;
    ShowPostLockShield other = (ShowPostLockShield) o;
    if (this.durationMs != other.durationMs) return false;
    return true;
  }

  public final int hashCode() {
    return Long.hashCode(this.durationMs);
  }

  public final String toString() {
    return "ShowPostLockShield(durationMs=" + this.durationMs + ")";
  }
}
