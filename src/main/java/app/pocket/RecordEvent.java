/*
 * Value event carrying an EventType and a detail string, with both fields compared in equals and
 * hashed together. The one-argument constructor uses an empty detail. onProximity and
 * onQuickSettingsExpanded create these for the caller to record.
 */
package app.pocket;

import java.util.Objects;

import model.EventType;

public final class RecordEvent implements PocketEvent {
  public final EventType type;
  public final String detail;

  public RecordEvent(EventType type) {
    this(type, "");
  }

  public RecordEvent(EventType type, String detail) {
    this.type = type;
    this.detail = detail;
  }

  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RecordEvent)) return false;
    RecordEvent other = (RecordEvent) o;
    if (this.type != other.type) return false;
    if (!Objects.equals(this.detail, other.detail)) return false;
    return true;
  }

  public final int hashCode() {
    int result = this.type.hashCode();
    return ((result * 31) + this.detail.hashCode());
  }

  public final String toString() {
    return "RecordEvent(type=" + this.type + ", detail=" + this.detail + ")";
  }
}
