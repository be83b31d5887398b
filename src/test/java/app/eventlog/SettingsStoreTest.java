/*
 * Exercises the JSON-backed settings store. Updates made through the shared container reach the
 * file, and broken or partial files fall back to defaults one field at a time. Values are clamped
 * on update. Saves run on an executor, so each test drains it before reading the file back through
 * a fresh store.
 */
package app.eventlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.settings.ConfigUpdater;
import app.settings.PocketConfig;
import app.settings.PocketMode;
import com.ralsavik.touchshield.TouchShieldApplication;
import com.ralsavik.touchshield.service.CallbackAdapter;
import com.ralsavik.touchshield.service.TouchShieldTileService;
import di.AppContainer;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {
    private final File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "settings.json");

    /**
     * Queues a no-op on the store's executor, held in lineEnds, and waits for it, so saves queued
     * earlier reach the disk first.
     */
    static void flush(SettingsStore store) throws Exception {
        ((ExecutorService) store.lineEnds).submit(() -> null).get();
    }

    private PocketConfig load(String json) throws Exception {
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return new SettingsStore(file).config.getValue();
    }

    @Test
    public void settingsChangedThroughTheSharedContainerAreSavedAndReloaded() throws Exception {
        // Clears the singleton so the container is rebuilt for this test's application instead of
        // being reused from an earlier test.
        ReflectionHelpers.setStaticField(AppContainer.class, "instance", null);
        TouchShieldApplication app = (TouchShieldApplication) RuntimeEnvironment.getApplication();
        app.onCreate();
        AppContainer container = AppContainer.Companion.getInstance(Robolectric.buildService(TouchShieldTileService.class).get());

        container.settings.update(new ConfigUpdater(0, false));
        container.settings.update(new CallbackAdapter(2, PocketMode.SAMSUNG_CURTAIN));
        PocketConfig published = container.settings.config.getValue();
        assertFalse(published.masterEnabled);
        assertEquals(PocketMode.SAMSUNG_CURTAIN, published.pocketMode);
        flush(container.settings);
        assertEquals(published, new SettingsStore(file).config.getValue());
    }

    @Test
    public void badFilesFallBackToDefaultsFieldByField() throws Exception {
        PocketConfig defaults = new PocketConfig();
        // Truncated JSON, text after the object and a top-level array are each rejected whole,
        // giving pure defaults.
        assertEquals(defaults, load("{\"masterEnabled\":false"));
        assertEquals(defaults, load("{\"masterEnabled\":false} x"));
        assertEquals(defaults, load("[false]"));
        // masterEnabled has the wrong type, faceDownGuardEnabled is null and extra is unknown, so
        // those keep their defaults; 99999.9 is clamped to 7000 and 10 to 1000.
        PocketConfig partial = load("{\"masterEnabled\":\"no\",\"postLockDurationMs\":99999.9,\"pocketMode\":\"SAMSUNG_CURTAIN\","
                + "\"putAwayDelayMs\":10,\"lockscreenQsGuardEnabled\":false,\"faceDownGuardEnabled\":null,\"extra\":[1,{}]}");
        // By Kotlin's copy default mask, the set bits 1, 2, 8, 32, 64 and 128 keep the defaults'
        // values, so only the third, fifth, ninth, tenth and eleventh arguments apply.
        assertEquals(PocketConfig.copy(defaults, false, false, 7000L, false, PocketMode.SAMSUNG_CURTAIN, false, false, false, 1000L, false,
                1 | 2 | 8 | 32 | 64 | 128), partial);
        // A mode name the store doesn't know falls back to the default mode.
        assertEquals(defaults.pocketMode, load("{\"pocketMode\":\"POCKET\"}").pocketMode);
    }

    @Test
    public void updatesAreSanitizedAndAnUnchangedOneIsNotSaved() throws Exception {
        SettingsStore store = new SettingsStore(file);
        // Mask 1019 applies only the third and last arguments, and the 100 ms duration is raised
        // to 2000.
        store.update(c -> PocketConfig.copy((PocketConfig) c, false, false, 100L, false, null, false, false, false, 0L, false, 1019));
        assertEquals(2000L, store.config.getValue().postLockDurationMs);
        flush(store);
        assertTrue(file.delete());
        // Writing back the value the field already holds is no change, so no save recreates the
        // deleted file.
        store.update(new ConfigUpdater(1, store.config.getValue().putAwayGuardEnabled));
        flush(store);
        assertFalse(file.exists());
    }
}
