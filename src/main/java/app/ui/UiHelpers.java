package app.ui;

/**
 * R8 merged the screen's row composables with small shared helpers into this class.
 */
public final class UiHelpers {
    public static void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failPrecondition(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Size(width, height), packed as ShieldScaffold.packOffset. */
    public static long packSize(float width, float height) {
        return ShieldScaffold.packOffset(width, height);
    }

    /** Modifier.clip(shape): the view is clipped to the shape's outline. */
    public static app.node.UiModifier clipToShape(app.node.UiModifier modifier, app.shape.Shapes shape) {
        return view -> {
            modifier.a(view);
            view.setOutlineProvider(shape);
            view.setClipToOutline(true);
        };
    }

    /**
     * The Shield tab: the screen header on top of the tab's settings (see ShieldScreen for what each
     * callback sets).
     */
    public static void settingsContent(app.settings.UiState s, E1.c_2 onMasterToggle, E1.a openAccessibility, E1.a openBattery, E1.a requestPhonePermission, E1.c_2 onPostLockToggle, E1.c_2 onPostLockDurationMs, E1.c_2 onPocketToggle, E1.c_2 onPocketMode, E1.c_2 onFaceDownToggle, E1.c_2 onLightSensorToggle, E1.c_2 onPutAwayToggle, E1.c_2 onPutAwayDelayMs, E1.c_2 onQsGuardToggle, S.l_2 modifier, G.q_2 composer, int changed, int changed1, int defaults) {
        ShieldScaffold.Header(0, composer);
    }
}
