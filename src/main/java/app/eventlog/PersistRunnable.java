package app.eventlog;

import F1.t_2;

/** Writes one persisted-log snapshot to disk. */
public final class PersistRunnable implements Runnable {
    public final int mode;
    public final EventLog eventLog;
    public final t_2 holder;

    public PersistRunnable(EventLog eventLog, t_2 holder, int mode) {
        this.mode = mode;
        this.eventLog = eventLog;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // Both modes perform the same save. holder.d is read when the task runs, not when it is
        // built.
        switch (mode) {
            case 0: {
                eventLog.save((PersistedLog) holder.d);
                return;
            }
            default: {
                eventLog.save((PersistedLog) holder.d);
                return;
            }
        }
    }
}
