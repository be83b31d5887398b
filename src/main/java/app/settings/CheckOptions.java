package app.settings;

/**
 * What the setup card checks: notifyChecked is the accessibility service being enabled, soundChecked
 * battery optimisation being ignored, vibrateChecked the phone-state permission being granted.
 */
public class CheckOptions {
    public final boolean notifyChecked;
    public final boolean soundChecked;
    public final boolean vibrateChecked;

    public CheckOptions(boolean accessibilityEnabled, boolean batteryOptimizationIgnored, boolean phonePermissionGranted) {
        this.notifyChecked = accessibilityEnabled;
        this.soundChecked = batteryOptimizationIgnored;
        this.vibrateChecked = phonePermissionGranted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckOptions)) {
            return false;
        }
        CheckOptions checkOptions = (CheckOptions) other;
        return this.notifyChecked == checkOptions.notifyChecked && this.soundChecked == checkOptions.soundChecked && this.vibrateChecked == checkOptions.vibrateChecked;
    }

    @Override
    public final int hashCode() {
        return (((Boolean.hashCode(this.notifyChecked) * 31) + Boolean.hashCode(this.soundChecked)) * 31) + Boolean.hashCode(this.vibrateChecked);
    }

    @Override
    public final String toString() {
        return "PermissionState(accessibilityEnabled=" + this.notifyChecked + ", batteryOptimizationIgnored=" + this.soundChecked + ", phonePermissionGranted=" + this.vibrateChecked + ")";
    }
}
