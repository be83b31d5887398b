package O1;

import E1.c_2;

import app.settings.PocketConfig;

import com.ralsavik.touchshield.service.TouchShieldTileService;

/** The settings update that the tile passes to the settings store; kind 1 switches protection over. */
public final class r_2 implements c_2 {
    public final int kind;

    public r_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object config) {
        return TouchShieldTileService.toggleEnabled((PocketConfig) config);
    }
}
