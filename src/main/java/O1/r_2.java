package O1;

import app.settings.PocketConfig;

import com.ralsavik.touchshield.service.TouchShieldTileService;
import kotlin.jvm.functions.Function1;

/** The settings update that the tile passes to the settings store; kind 1 switches protection over. */
public final class r_2 implements Function1 {
    public final int kind;

    public r_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object config) {
        return TouchShieldTileService.toggleEnabled((PocketConfig) config);
    }
}
