package app.eventlog;

import static org.junit.Assert.assertEquals;

import events.LogEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import model.EventType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventLogTest {
    private final File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "events.json");

    private EventLog load(String json) throws Exception {
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return new EventLog(file);
    }

    private static void flush(EventLog log) throws Exception {
        ((ExecutorService) log.ioExecutor).submit(() -> null).get();
    }

    @Test
    public void loadKeepsTheNewestEventsAndNeverReusesAnIdOrUndercountsTheTotal() throws Exception {
        StringBuilder events = new StringBuilder("{\"id\":\"x\",\"timestampMs\":1,\"type\":\"QS_SHADE_DISMISSED\"},"
                + "{\"id\":300,\"timestampMs\":1,\"type\":\"UNKNOWN\"}");
        for (int id = 205; id >= 1; id--) {
            events.append(",{\"id\":").append(id).append(",\"timestampMs\":").append(id * 1000).append(",\"type\":\"QS_PULLDOWN_BLOCKED\"}");
        }
        EventLog log = load("{\"nextId\":5,\"totalBlockedCount\":3,\"events\":[" + events + "]}");
        List<LogEvent> kept = log.eventsState.getValue();
        assertEquals(200, kept.size());
        assertEquals(new LogEvent(205, 205000, EventType.QS_PULLDOWN_BLOCKED, ""), kept.get(0));
        assertEquals(206, log.nextId);
        assertEquals(200, (int) log.blockedCountState.getValue());
        assertEquals(11, log.countEventsSince(195000));

        assertEquals(12, load("{\"nextId\":12,\"events\":[]}").nextId);
        for (String bad : Arrays.asList("{\"nextId\":12", "{\"nextId\":12} {}")) {
            EventLog empty = load(bad);
            assertEquals(Arrays.asList(1L, 0, 0), Arrays.asList(empty.nextId, empty.blockedCountState.getValue(), empty.eventsState.getValue().size()));
        }
    }

    @Test
    public void savedSnapshotReloadsAndClearingKeepsIdsAndTotal() throws Exception {
        EventLog log = new EventLog(file);
        List<LogEvent> events = new ArrayList<>(Arrays.asList(
                new LogEvent(8, 2000, EventType.POST_LOCK_TOUCH_BLOCKED, "pulse \"+1\\2ms\"\n\u0001\u00e9"),
                new LogEvent(7, 1000, EventType.PUT_AWAY_AUTO_SLEEP, "")));
        log.save(new PersistedLog(9, 42, events));
        EventLog reloaded = new EventLog(file);
        assertEquals(events, reloaded.eventsState.getValue());
        assertEquals(Arrays.asList(9L, 42), Arrays.asList(reloaded.nextId, reloaded.blockedCountState.getValue()));

        reloaded.clear();
        assertEquals(0, reloaded.countEventsSince(0));
        flush(reloaded);
        EventLog cleared = new EventLog(file);
        assertEquals(Arrays.asList(9L, 42, 0), Arrays.asList(cleared.nextId, cleared.blockedCountState.getValue(), cleared.eventsState.getValue().size()));
    }
}
