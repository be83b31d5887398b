package app.settings;

/**
 * The setup card's two settings screens: the accessibility settings and the battery optimisation
 * request (the phone permission request comes beside it).
 */
public final class SettingsModel {
    public final E1.a openAccessibility;
    public final E1.a openBattery;

    public SettingsModel(E1.a openAccessibility, E1.a openBattery) {
        this.openAccessibility = openAccessibility;
        this.openBattery = openBattery;
    }
}
