/*
 * Lets the accessibility service post its work as Runnables. Each instance holds the service and a
 * mode fixed at construction, and run calls one of four static methods on the service; every mode
 * other than 0, 1 and 2 takes the face-down settle path.
 */
package com.ralsavik.touchshield.service;

/** Runs one of the service's posted actions, selected by mode. */
public final class ServiceRunnable implements Runnable {
    public final int mode;
    public final TouchShieldAccessibilityService service;

    public ServiceRunnable(TouchShieldAccessibilityService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final void run() {
        TouchShieldAccessibilityService service = this.service;
        switch (this.mode) {
            case 0:
                TouchShieldAccessibilityService.runShowCurtain(service);
                return;
            case 1:
                TouchShieldAccessibilityService.runPostLockRelease(service);
                return;
            case 2:
                TouchShieldAccessibilityService.runFaceDownCheck(service);
                return;
            default:
                TouchShieldAccessibilityService.runFaceDownSettle(service);
                return;
        }
    }
}
