/*
 * Carries one snapshot to EventLog.save on the executor thread. The holder is read only when run
 * executes, so whatever element the caller set before submitting is what gets written to the file.
 */
package app.eventlog;

import kotlin.jvm.internal.Ref;

/** Writes one persisted-log snapshot to disk. */
public final class PersistRunnable implements Runnable {
    public final int mode;
    public final EventLog eventLog;
    public final Ref.ObjectRef holder;

    public PersistRunnable(EventLog eventLog, Ref.ObjectRef holder, int mode) {
        this.mode = mode;
        this.eventLog = eventLog;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // Both modes run the same save call, so mode does not change behaviour.
        switch (mode) {
            case 0: {
                eventLog.save((PersistedLog) holder.element);
                return;
            }
            default: {
                eventLog.save((PersistedLog) holder.element);
                return;
            }
        }
    }
}
