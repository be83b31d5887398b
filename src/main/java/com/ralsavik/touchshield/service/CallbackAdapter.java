/*
 * Packs three Function1 callbacks into one class. The kind picks the branch, and the payload is
 * the object that branch acts on: a service, a settings store or a pocket mode, cast on each call.
 */
package com.ralsavik.touchshield.service;

import app.settings.PocketConfig;
import app.settings.PocketMode;

import app.eventlog.SettingsStore;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks, selected by kind, with their target in the payload.
 */
public final class CallbackAdapter implements Function1 {
    public final int kind;
    public final Object payload;

    public CallbackAdapter(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value) {
        // Kinds other than 0 and 1 all take the default branch, so any unknown kind is treated as
        // the PocketConfig update.
        switch (this.kind) {
            case 0:
                boolean bool = (Boolean) value;
                return TouchShieldAccessibilityService.onOverlayStateChanged((TouchShieldAccessibilityService) this.payload, bool);
            case 1:
                ((Boolean) value).booleanValue();
                ((SettingsStore) this.payload).commit();
                return Unit.INSTANCE;
            default:
                PocketConfig config = (PocketConfig) value;
                Intrinsics.checkNotNullParameter(config, "it");
                // 1007 is 1111101111 in binary; its only clear bit is the fifth, the position
                // where the payload's PocketMode is passed.
                return PocketConfig.copy(
                        config,
                        false,
                        false,
                        0L,
                        false,
                        (PocketMode) this.payload,
                        false,
                        false, false, 0L, false, 1007);
        }
    }
}
