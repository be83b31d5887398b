package app.state;

import app.settings.PermissionState;

/** The previews' permissions: all granted, or none. */
public final class ConfigState extends PermissionState {
    public ConfigState(int mask, boolean granted) {
        super(granted, granted, granted);
    }
}
