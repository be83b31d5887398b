package app.settings;

import kotlin.Unit;

/**
 * Mode 0 is the permission launcher's result callback: it refreshes the permissions that the screen
 * shows (target: the ShieldService). Mode 1 asks for the phone-state permission through the launcher
 * (target: the c.f).
 */
public final class ShieldResultLambda implements E1.a, E1.c_2 {
    public final int mode;
    public final Object target;

    public ShieldResultLambda(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object a() {
        ((c.f) this.target).launch("android.permission.READ_PHONE_STATE");
        return Unit.INSTANCE;
    }

    @Override
    public final Object e(Object granted) {
        ((ShieldService) this.target).refreshPermissions();
        return Unit.INSTANCE;
    }
}
