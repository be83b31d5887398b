/*
 * Turns one boolean into a config edit: invoke takes a PocketConfig and returns a copy in which
 * the slot chosen by index is set to enabled and every other field keeps the receiver's value. The
 * index is fixed at construction, so an instance always writes the same slot.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ConfigUpdater implements Function1 {
    /**
     * Selects which case invoke runs: 0 to 5 each have their own case, and any other value,
     * negative included, falls to the default branch.
     */
    public final int index;
    public final boolean enabled;

    public ConfigUpdater(int index, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }

    // Each index copies the config with one flag replaced; the last argument is the default-value mask.
    @Override
    public final Object invoke(Object receiver) {
        PocketConfig deriveConfig;
        switch (this.index) {
            case 0:
                PocketConfig receiver2 = (PocketConfig) receiver;
                // A null receiver throws here before any copy is made.
                Intrinsics.checkNotNullParameter(receiver2, "it");
                // The mask has one bit per parameter after the receiver, and a set bit keeps the
                // receiver's value. 1022 is 1111111110 in binary, so only bit 0 is clear and only
                // the first flag takes enabled. The false, 0L and null placeholders in the other
                // slots are ignored.
                return PocketConfig.copy(receiver2, this.enabled, false, 0L, false, null, false, false, false, 0L, false, 1022);
            case 1:
                PocketConfig receiver3 = (PocketConfig) receiver;
                Intrinsics.checkNotNullParameter(receiver3, "it");
                return PocketConfig.copy(receiver3, false, false, 0L, false, null, false, false, this.enabled, 0L, false, 895);
            case 2:
                PocketConfig receiver4 = (PocketConfig) receiver;
                Intrinsics.checkNotNullParameter(receiver4, "it");
                return PocketConfig.copy(receiver4, false, false, 0L, false, null, false, this.enabled, false, 0L, false, 959);
            case 3:
                PocketConfig receiver5 = (PocketConfig) receiver;
                Intrinsics.checkNotNullParameter(receiver5, "it");
                // Unlike the other cases, this one writes two slots. 951 is 1110110111, which
                // clears bits 3 and 6 and matches enabled in the fourth and seventh positions.
                return PocketConfig.copy(receiver5, false, false, 0L, this.enabled, null, false, this.enabled, false, 0L, false, 951);
            case 4:
                PocketConfig receiver6 = (PocketConfig) receiver;
                Intrinsics.checkNotNullParameter(receiver6, "it");
                return PocketConfig.copy(receiver6, false, false, 0L, false, null, false, false, false, 0L, this.enabled, 511);
            case 5:
                PocketConfig receiver7 = (PocketConfig) receiver;
                Intrinsics.checkNotNullParameter(receiver7, "it");
                return PocketConfig.copy(receiver7, false, this.enabled, 0L, false, null, false, false, false, 0L, false, 1021);
            default:
                deriveConfig = (PocketConfig) receiver;
                Intrinsics.checkNotNullParameter(deriveConfig, "it");
                // 991 is 1111011111, which clears only bit 5, so only the sixth flag changes.
                return PocketConfig.copy(deriveConfig, false, false, 0L, false, null, this.enabled, false, false, 0L, false, 991);
        }
    }
}
