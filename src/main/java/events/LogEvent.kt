package events

import model.EventType

/** One recorded shield event; the field names are the event log's JSON keys. */
data class LogEvent(
  @JvmField val id: Long,
  @JvmField val timestampMs: Long,
  @JvmField val type: EventType,
  @JvmField val detail: String,
)
