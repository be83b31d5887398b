package app.settings;

/**
 * The permissions part of UiState; the same flags as CheckOptions, which the setup card reads.
 */
public class PermissionState extends CheckOptions {
    public PermissionState(boolean accessibilityEnabled, boolean batteryOptimizationIgnored, boolean phonePermissionGranted) {
        super(accessibilityEnabled, batteryOptimizationIgnored, phonePermissionGranted);
    }
}
