/*
 * Adapts three static methods of the service to Function0. The mode fixed at construction picks
 * which one invoke calls, and its return value is handed back as is; modes other than 0 and 1 call
 * postCurtainShow.
 */
package com.ralsavik.touchshield.service;

import kotlin.jvm.functions.Function0;

/** Supplies the service's overlay touch callbacks, selected by mode. */
public final class ServiceSupplier implements Function0 {
    public final int mode;
    public final TouchShieldAccessibilityService service;

    public ServiceSupplier(TouchShieldAccessibilityService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return TouchShieldAccessibilityService.checkPostLockTouchBlocked(this.service);
            case 1:
                return TouchShieldAccessibilityService.checkQsPulldownBlocked(this.service);
            default:
                return TouchShieldAccessibilityService.postCurtainShow(this.service);
        }
    }
}
