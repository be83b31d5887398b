/*
 * Keeps a capped list of logged events and a lifetime blocked count, loads both once from a JSON
 * file when built, and writes snapshots back through a temp file and rename. clear builds a
 * snapshot under the lock and hands it to a single background thread, which calls save; save takes
 * the same lock, so file writes never overlap. countEventsSince reads the in-memory list only, not
 * the file.
 */
package app.eventlog;

import R1.E_2;
import R1.q_2;
import R1.u_2;

import U0.x_2;

import model.EventType;
import events.LogEvent;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import json.JsonParser;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlin.io.FilesKt;

/**
 * The local event log: a JSON file read once at construction, exposed through state flows of the
 * events and of the lifetime blocked count. Writes to the file are serialized by a lock.
 */
public final class EventLog {
    public final File file;
    /**
     * Cap applied when loading: only the first 200 parsed events are kept.
     */
    public final int maxEvents;
    public final Executor ioExecutor;
    public final Object lock;
    /**
     * Id counter restored from disk; here it is only read again by clear, which persists it
     * unchanged.
     */
    public long nextId;
    public final E_2<List<LogEvent>> eventsState;
    public final q_2 eventsFlow;
    public final E_2<Integer> blockedCountState;
    public final q_2 blockedCountFlow;

    public EventLog(File file) {
        // A single worker thread runs queued persist tasks one after another in submission order,
        // so a later snapshot is never overwritten by an earlier one.
        ExecutorService executorService = Executors.newSingleThreadExecutor(new DaemonThreadFactory(0));
        Intrinsics.checkNotNullParameter(executorService, "ioExecutor");
        this.file = file;
        // maxEvents and lock are assigned before loadFromDisk because loading reads maxEvents.
        this.maxEvents = 200;
        this.ioExecutor = executorService;
        this.lock = new Object();
        this.nextId = 1L;
        // The file is read synchronously on the constructing thread, before the state holders
        // exist.
        PersistedLog persistedLog = loadFromDisk();
        this.nextId = persistedLog.nextId;
        this.eventsState = u_2.a(persistedLog.events);
        this.eventsFlow = new q_2(this.eventsState);
        this.blockedCountState = u_2.a(persistedLog.totalBlockedCount);
        this.blockedCountFlow = new q_2(this.blockedCountState);
    }

    /**
     * Serializes by hand with keys in the order nextId, totalBlockedCount, events; for example two
     * events give {"nextId":3,"totalBlockedCount":5,"events":[{...},{...}]}, the format
     * loadFromDisk reads back.
     */
    public static String toJson(PersistedLog persistedLog) {
        StringBuilder builder = new StringBuilder();
        builder.append("{\"nextId\":");
        builder.append(persistedLog.nextId);
        builder.append(",\"totalBlockedCount\":");
        builder.append(persistedLog.totalBlockedCount);
        builder.append(",\"events\":[");
        int i = 0;

        for (Object object : persistedLog.events) {
            int nextIndex = i + 1;
            // Guards against the index counter wrapping past Integer.MAX_VALUE.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            LogEvent event = (LogEvent) object;
            // A comma goes before every event except the first, so the array has no trailing
            // comma.
            if (i > 0) {
                builder.append(',');
            }

            builder.append("{\"id\":");
            builder.append(event.id);
            builder.append(",\"timestampMs\":");
            builder.append(event.timestampMs);
            builder.append(",\"type\":");
            // The enum constant name is written, which loading matches back against EventType
            // names.
            builder.append(x_2.z(event.type.name()));
            builder.append(",\"detail\":");
            builder.append(x_2.z(event.detail));
            builder.append('}');
            i = nextIndex;
        }

        builder.append("]}");
        String string = builder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /** Reads the log file; a missing, malformed or unreadable file yields an empty log. */
    private PersistedLog loadFromDisk() {
        if (!this.file.exists()) {
            return new PersistedLog();
        }

        Object result;
        try {
            String text = FilesKt.readText(this.file, Charsets.UTF_8);
            JsonParser parser = new JsonParser(text);
            Object root = parser.parseValue();
            parser.skipWhitespace();
            // Any text after the first JSON value makes the whole file count as unusable, and the
            // result is an empty log.
            if (!parser.isAtEnd()) {
                root = null;
            }

            Map rootMap = root instanceof Map ? (Map) root : null;
            if (rootMap == null) {
                return new PersistedLog();
            }

            Object eventsValue = rootMap.get("events");
            Iterable rawEvents = eventsValue instanceof List ? (List) eventsValue : null;
            if (rawEvents == null) {
                rawEvents = CollectionsKt.emptyList();
            }

            ArrayList parsedEvents = new ArrayList<>();
            // Each entry needs a numeric id, a numeric timestampMs and a type string equal to an
            // EventType name; entries missing any of these are dropped without an error, while a
            // missing or non-string detail becomes an empty string.
            for (Object item : rawEvents) {
                Map eventMap = item instanceof Map ? (Map) item : null;
                LogEvent event = null;
                if (eventMap != null) {
                    Object idValue = eventMap.get("id");
                    Number id = idValue instanceof Number ? (Number) idValue : null;
                    if (id != null) {
                        long idLong = id.longValue();
                        Object timestampValue = eventMap.get("timestampMs");
                        Number timestamp = timestampValue instanceof Number ? (Number) timestampValue : null;
                        if (timestamp != null) {
                            long timestampLong = timestamp.longValue();
                            Object typeValue = eventMap.get("type");
                            String typeName = typeValue instanceof String ? (String) typeValue : null;
                            if (typeName != null) {
                                EventType type = null;
                                Iterator typeIterator = EventType.getEntries().iterator();
                                while (typeIterator.hasNext()) {
                                    EventType candidate = (EventType) typeIterator.next();
                                    if (Intrinsics.areEqual(candidate.name(), typeName)) {
                                        type = candidate;
                                        break;
                                    }
                                }
                                if (type != null) {
                                    Object detailValue = eventMap.get("detail");
                                    String detail = detailValue instanceof String ? (String) detailValue : null;
                                    if (detail == null) {
                                        detail = "";
                                    }
                                    event = new LogEvent(idLong, timestampLong, type, detail);
                                }
                            }
                        }
                    }
                }
                if (event != null) {
                    parsedEvents.add(event);
                }
            }

            // Truncation keeps the entries first in file order, not the newest by timestamp.
            List keptEvents = CollectionsKt.take(parsedEvents, this.maxEvents);
            Iterator iterator = keptEvents.iterator();
            Long highestId;
            // The highest id is taken over the kept events only; with none kept it is treated as
            // 0.
            if (!iterator.hasNext()) {
                highestId = null;
            } else {
                highestId = ((LogEvent) iterator.next()).id;
                while (iterator.hasNext()) {
                    Long candidateId = ((LogEvent) iterator.next()).id;
                    if (highestId.compareTo(candidateId) < 0) {
                        highestId = candidateId;
                    }
                }
            }
            long highestIdValue = highestId != null ? highestId : 0L;

            Object nextIdValue = rootMap.get("nextId");
            Number storedNextId = nextIdValue instanceof Number ? (Number) nextIdValue : null;
            // nextId is never below highest kept id plus 1 or below 1: stored 5 with highest id 9
            // gives 10, stored 12 with highest 9 stays 12, and no stored value and no events gives
            // 1.
            long loadedNextId = Math.max(
                    storedNextId != null ? storedNextId.longValue() : highestIdValue + 1L,
                    Math.max(highestIdValue + 1L, 1L));

            Object totalValue = rootMap.get("totalBlockedCount");
            Number storedTotal = totalValue instanceof Number ? (Number) totalValue : null;
            // A missing count falls back to the number of kept events, and the count is raised to
            // at least that number; for example a stored 3 with 7 kept events loads as 7.
            int total = storedTotal != null ? storedTotal.intValue() : keptEvents.size();
            result = new PersistedLog(loadedNextId, Math.max(total, keptEvents.size()), keptEvents);
        } catch (Throwable e) {
            result = x_2.x(e);
        }

        PersistedLog fallback = new PersistedLog();
        return (PersistedLog) (result instanceof r1.i_2 ? fallback : result);
    }

    /**
     * Holds the lock for the whole write, so concurrent callers write one after another and the
     * file is never written by two threads at once.
     */
    public final void save(PersistedLog persistedLog) {
        synchronized (this.lock) {
            try {
                File parentFile = this.file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }

                File file2 = this.file;
                // The temp file sits next to the target; when there is no parent directory, both
                // resolve relative to the working directory.
                File tempFile = new File(file2.getParentFile(), file2.getName() + ".tmp");
                String jsonText = toJson(persistedLog);
                Charset utf8Charset = Charsets.UTF_8;
                FilesKt.writeText(tempFile, jsonText, utf8Charset);
                // Rename replaces the file in one step where the platform allows it; if it fails,
                // the JSON is written straight over the target and the temp file is removed.
                if (!tempFile.renameTo(this.file)) {
                    FilesKt.writeText(this.file, jsonText, utf8Charset);
                    tempFile.delete();
                }
            } catch (Throwable e) {
                // Write errors are caught here and not rethrown, so a failed save leaves the
                // previous file contents and in-memory state unchanged.
                x_2.x(e);
            }
        }
    }

    /** Empties the log for the screen's clear button. nextId and the lifetime blocked count stay. */
    public final void clear() {
        // The holder carries the snapshot from inside the lock to the background task.
        Ref.ObjectRef holder = new Ref.ObjectRef();
        synchronized (this.lock) {
            this.eventsState.setValue(CollectionsKt.emptyList());
            // The snapshot is built under the same lock as the list reset, so it pairs the empty
            // list with the current nextId and blocked count.
            holder.element = new PersistedLog(this.nextId, this.blockedCountState.getValue(), CollectionsKt.emptyList());
        }
        // Mode 1 only selects a branch in PersistRunnable; both branches call save.
        this.ioExecutor.execute(new PersistRunnable(this, holder, 1));
    }

    /**
     * Counts events whose timestampMs is at or after since, inclusive; for example since 1000
     * counts events at 1000 and 1500 but not at 999.
     */
    public final int countEventsSince(long since) {
        // Reads the current list without the lock, so the count reflects whatever list is
        // published at that moment.
        Iterable iterable = (Iterable) this.eventsState.getValue();
        boolean isCollection = iterable instanceof Collection;
        int count = 0;
        if (isCollection && ((Collection) iterable).isEmpty()) {
            return 0;
        } else {
            Iterator iterator = iterable.iterator();

            do {
                if (!iterator.hasNext()) {
                    return count;
                }

                LogEvent event = (LogEvent) iterator.next();
                if (event.timestampMs >= since) {
                    ++count;
                    // The count goes negative only if it wraps past Integer.MAX_VALUE, which is
                    // reported as an error.
                    if (count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            } while (true);
        }
    }
}
