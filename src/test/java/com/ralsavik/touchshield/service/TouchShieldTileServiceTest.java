/*
 * Tests, under Robolectric, how the Quick Settings tile reacts to clicks and to listening, by
 * binding TouchShieldTileService through a fake tile host and reading back the tile's state, label
 * and subtitle. Each test starts from a cleared AppContainer and a host proxy that only records
 * the PendingIntents it is asked to start. The first test also runs the accessibility service,
 * counting its overlay views and reading the settings file on disk, to show that a click pauses
 * the shield and persists masterEnabled, and that a second click turns it back on without opening
 * any activity.
 */
package com.ralsavik.touchshield.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.service.quicksettings.IQSService;
import android.service.quicksettings.Tile;
import android.view.WindowManager;
import app.eventlog.SettingsStore;
import app.settings.ConfigUpdater;
import com.ralsavik.touchshield.MainActivity;
import di.AppContainer;
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TouchShieldTileServiceTest {
    /**
     * PendingIntents the host received through startActivity; if this list stays empty, the tile
     * launched nothing.
     */
    private final List<PendingIntent> started = new ArrayList<>();
    private TouchShieldTileService tile;
    private AppContainer container;

    /** Binds the tile as the Quick Settings host does, with a host that records the activities it is asked to start. */
    @Before
    public void bindTile() {
        // Clears AppContainer's static instance before the tile is built, so settings changed by
        // an earlier test are not seen through a reused container.
        ReflectionHelpers.setStaticField(AppContainer.class, "instance", null);
        // The proxy answers every IQSService call with null and only records startActivity, whose
        // second argument is the PendingIntent to launch.
        IQSService host = (IQSService) Proxy.newProxyInstance(IQSService.class.getClassLoader(), new Class<?>[] {IQSService.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("startActivity")) {
                        started.add((PendingIntent) args[1]);
                    }
                    return null;
                });
        Bundle extras = new Bundle();
        // TileService turns this binder into its host through IQSService.Stub.asInterface, which
        // returns whatever queryLocalInterface gives, so the proxy is used directly with no IPC.
        extras.putBinder("service", new Binder() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return host;
            }
        });
        extras.putBinder("token", new Binder());
        // bind() comes after create() and receives the intent carrying the extras, which is where
        // TileService reads the host binder and the token.
        tile = Robolectric.buildService(TouchShieldTileService.class, new Intent().putExtras(extras)).create().bind().get();
        // Looked up through the tile's context, so the tests read and change the settings the tile
        // itself works with.
        container = AppContainer.Companion.getInstance(tile);
    }

    /**
     * The state is the Tile constant, 1 for STATE_INACTIVE and 2 for STATE_ACTIVE, so "2 Touch
     * Shield: On" means an active tile with the subtitle On.
     */
    private String shown() {
        Tile qsTile = tile.getQsTile();
        return qsTile.getState() + " " + qsTile.getLabel() + ": " + qsTile.getSubtitle();
    }

    @Test
    public void clickWhileTheServiceRunsSwitchesProtectionForTheRunningService() throws Exception {
        TouchShieldAccessibilityService service = Robolectric.buildService(TouchShieldAccessibilityService.class).create().get();
        // An interactive, locked screen is set before connecting, as the condition under which the
        // broadcast below leads to one overlay view.
        shadowOf(service.getSystemService(PowerManager.class)).setIsInteractive(true);
        shadowOf(service.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        service.onServiceConnected();
        service.sendBroadcast(new Intent(Intent.ACTION_DREAMING_STOPPED));
        // Idling the main looper delivers the broadcast and runs what it posts, so the overlay
        // count is taken after the service has reacted.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowWindowManagerImpl overlays = Shadow.extract(service.getSystemService(WindowManager.class));
        assertEquals(1, overlays.getViews().size());

        // A click while the service runs pauses protection: the tile goes inactive, the overlay is
        // removed and no setup activity is started.
        tile.onClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1 Touch Shield: Paused", shown());
        assertEquals(0, overlays.getViews().size());
        ((ExecutorService) container.settings.lineEnds).submit(() -> null).get();
        // A new SettingsStore reads the file again, so this checks the persisted value, not the
        // one held in memory.
        assertFalse(new SettingsStore(new File(tile.getFilesDir(), "settings.json")).config.getValue().masterEnabled);

        tile.onClick();
        assertEquals("2 Touch Shield: On", shown());
        // Neither click started an activity, because the service was running.
        assertTrue(started.isEmpty());
    }

    @Test
    public void clickWithoutTheServiceOpensSetupAndLeavesProtectionAlone() {
        // With no accessibility service running, a click hands the host a PendingIntent for
        // MainActivity instead of changing protection.
        tile.onClick();
        Intent intent = shadowOf(started.get(0)).getSavedIntent();
        assertEquals(new ComponentName(tile, MainActivity.class), intent.getComponent());
        // The flags must match exactly, so adding any other flag to the setup intent fails here.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
        assertEquals("1 Touch Shield: Tap to set up", shown());
        // masterEnabled stays true, since this click only opened setup.
        assertTrue(container.settings.config.getValue().masterEnabled);
    }

    @Test
    public void listeningShowsSetupUntilTheSystemEnablesTheServiceThenTheSwitch() {
        tile.onStartListening();
        assertEquals("1 Touch Shield: Tap to set up", shown());
        // The enabled list is colon-separated and the tile's component comes second, so the tile
        // has to find its entry within the list rather than compare the whole value.
        Settings.Secure.putString(tile.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                "other.app/.Service:" + new ComponentName(tile, TouchShieldAccessibilityService.class).flattenToString());
        tile.onStartListening();
        assertEquals("2 Touch Shield: On", shown());
        // This update makes the next refresh show Paused while the service is still enabled in the
        // system setting, so the subtitle follows the stored config and not only that setting.
        container.settings.update(new ConfigUpdater(0, false));
        tile.onStartListening();
        assertEquals("1 Touch Shield: Paused", shown());
    }
}
