/*
 * Requests the AppContainer instance at process start, before any activity or service runs.
 */
package com.ralsavik.touchshield;

import android.app.Application;

import di.AppContainer;

public final class TouchShieldApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        AppContainer.Companion.getInstance(this);
    }
}
