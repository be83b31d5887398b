/*
 * Backs a Quick Settings tile that mirrors and changes the shield's state through the shared
 * AppContainer. Whenever the tile starts listening or is clicked, syncTileState reads the master
 * switch from the settings and whether the service is active, then sets the label, state and
 * subtitle. A click while the service is inactive opens MainActivity and collapses the panel;
 * otherwise it passes r_2(1) to the settings update before syncing.
 */
package com.ralsavik.touchshield.service;

import O1.r_2;

import R1.q_2;

import U0.l_2;
import U0.x_2;

import di.AppContainer;

import app.settings.PocketConfig;
import model.ShieldRuntime;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import com.ralsavik.touchshield.MainActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.ralsavik.touchshield.R;

public final class TouchShieldTileService extends TileService {
    public static final int $stable = 0;
    private static final int REQUEST_CODE_OPEN_SETUP = 1001;

    public static final Companion Companion = new Companion(null);

    /**
     * Public access to the private copy function below.
     */
    public static PocketConfig toggleEnabled(PocketConfig config) {
        return onClick$lambda$0(config);
    }

    @Override
    public void onClick() {
        super.onClick();
        AppContainer container = AppContainer.Companion.getInstance(this);
        if (!isServiceActive(container)) {
            openSetupScreen();
            syncTileState();
            return;
        }
        r_2 toggle = new r_2(1);
        container.settings.update(toggle);
        syncTileState();
    }

    private boolean isServiceActive(AppContainer container) {
        // The service counts as active when the runtime's current value says so, or when l_2.C
        // returns true for this context.
        return ((ShieldRuntime) ((q_2) container.runtime.runtime).d.getValue()).active || l_2.C(this);
    }

    /** Returns a copy of the config with protection switched over. */
    private static PocketConfig onClick$lambda$0(PocketConfig current) {
        Intrinsics.checkNotNullParameter(current, "current");
        // 1022 is 1111111110 in binary; only the first bit, for the inverted masterEnabled, is
        // clear.
        return PocketConfig.copy(current, !current.masterEnabled, false, 0L, false, null, false, false, false, 0L, false, 1022);
    }

    private void openSetupScreen() {
        Intent intent = new Intent(this, MainActivity.class);
        // 335544320 is FLAG_ACTIVITY_NEW_TASK plus FLAG_ACTIVITY_CLEAR_TOP; a new task is needed
        // to start an activity from a service.
        intent.addFlags(335544320);
        try {
            if (Build.VERSION.SDK_INT >= 34) {
                // API 34 added the PendingIntent overload of startActivityAndCollapse. 201326592
                // is FLAG_UPDATE_CURRENT plus FLAG_IMMUTABLE.
                startActivityAndCollapse(PendingIntent.getActivity(this, REQUEST_CODE_OPEN_SETUP, intent, 201326592));
                return;
            }
            startActivityAndCollapse(intent);
        } catch (Throwable th) {
            // Any failure is caught here, so onClick still goes on to syncTileState.
            x_2.x(th);
        }
    }

    private void syncTileState() {
        Tile qsTile = getQsTile();
        // getQsTile returns null when the tile isn't bound, and then there is nothing to update.
        if (qsTile == null) {
            return;
        }
        AppContainer instance = AppContainer.Companion.getInstance(this);
        boolean enabled = ((PocketConfig) ((q_2) instance.settings.config).d.getValue()).masterEnabled;
        boolean isServiceActive = isServiceActive(instance);
        qsTile.setLabel(getString(R.string.tile_label));
        // State 1 is STATE_INACTIVE and 2 is STATE_ACTIVE. An inactive service shows setup, an
        // active and enabled one shows on, and an active but disabled one shows paused.
        if (!isServiceActive) {
            qsTile.setState(1);
            qsTile.setSubtitle(getString(R.string.tile_subtitle_setup));
        } else if (enabled) {
            qsTile.setState(2);
            qsTile.setSubtitle(getString(R.string.tile_subtitle_on));
        } else {
            qsTile.setState(1);
            qsTile.setSubtitle(getString(R.string.tile_subtitle_paused));
        }
        qsTile.updateTile();
    }

    @Override
    public void onStartListening() {
        super.onStartListening();
        syncTileState();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
