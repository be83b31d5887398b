/*
 * Holds the three values that make up the file contents: next id, lifetime blocked count and the
 * kept events. EventLog builds one when loading or clearing and serializes it with toJson; value
 * equality covers all three fields.
 */
package app.eventlog;

import G.m_2;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Everything persisted to disk in one write. */
public final class PersistedLog {
    public final long nextId;

    /** Lifetime count of blocked events. */
    public final int totalBlockedCount;

    /**
     * Holds LogEvent instances; the list is stored as given, with no copy or type check here.
     */
    public final List events;

    public PersistedLog(long nextId, int totalBlockedCount, List events) {
        this.nextId = nextId;
        this.totalBlockedCount = totalBlockedCount;
        this.events = events;
    }

    /**
     * Matches the state loadFromDisk returns when the file is missing or unusable: next id 1, zero
     * blocked count and no events.
     */
    public PersistedLog() {
        this(1L, 0, CollectionsKt.emptyList());
    }

    @Override
    public final boolean equals(Object other) {
        // Two logs are equal only when nextId, totalBlockedCount and the event lists all match;
        // lists compare element by element.
        if (this == other) return true;
        if (!(other instanceof PersistedLog)) return false;
        PersistedLog otherLog = (PersistedLog) other;
        if (this.nextId != otherLog.nextId) return false;
        if (this.totalBlockedCount != otherLog.totalBlockedCount) return false;
        if (!Intrinsics.areEqual(this.events, otherLog.events)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes in the same three fields that equals compares, so equal logs hash alike.
        int h = Long.hashCode(this.nextId);
        int h_2 = m_2.b(this.totalBlockedCount, h * 31, 31);
        return this.events.hashCode() + h_2;
    }

    @Override
    public final String toString() {
        return "PersistedLog(nextId=" + this.nextId + ", totalBlockedCount=" + this.totalBlockedCount + ", events=" + this.events + ')';
    }
}
