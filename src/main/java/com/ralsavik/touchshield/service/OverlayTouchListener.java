/*
 * Lets the overlay views forward touches to OverlayController through a plain listener object.
 * Each instance holds the controller and a mode fixed at construction, and each onTouch call
 * passes the view and event to the matching static handler.
 */
package com.ralsavik.touchshield.service;

import android.view.MotionEvent;
import android.view.View;

/** Touch listener for the post-lock shield (mode 0) and the QS guard (any other mode). */
public final class OverlayTouchListener implements View.OnTouchListener {
    public final int mode;
    public final OverlayController controller;

    public OverlayTouchListener(OverlayController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                // The handler's boolean is returned unchanged.
                return OverlayController.handlePostLockTouch(this.controller, view, motionEvent);
            default:
                return OverlayController.handleQsTouch(this.controller, view, motionEvent);
        }
    }
}
