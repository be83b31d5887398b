package app.settings;

import kotlin.jvm.functions.Function0;

/**
 * The setup card's two settings screens: the accessibility settings and the battery optimisation
 * request (the phone permission request comes beside it).
 */
public final class SettingsModel {
    public final Function0 openAccessibility;
    public final Function0 openBattery;

    public SettingsModel(Function0 openAccessibility, Function0 openBattery) {
        this.openAccessibility = openAccessibility;
        this.openBattery = openBattery;
    }
}
