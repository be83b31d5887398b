/*
 * Makes daemon threads for background I/O, so these threads never keep the JVM running by
 * themselves. Mode 0 gives the events I/O name and every other mode gives the settings name;
 * EventLog passes 0 for its single-thread executor.
 */
package app.eventlog;

import java.util.concurrent.ThreadFactory;

/**
 * Creates named daemon threads for the I/O executors.
 */
public final class DaemonThreadFactory implements ThreadFactory {
    public final int mode;

    public DaemonThreadFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Only the thread name depends on mode, so any value other than 0 falls to the settings
        // name.
        switch (mode) {
            case 0: {
                Thread thread = new Thread(runnable, "touchshield-events-io");
        thread.setDaemon(true);
                return thread;
            }
            default: {
                Thread thread = new Thread(runnable, "touchshield-settings-io");
        thread.setDaemon(true);
                return thread;
            }
        }
    }
}
