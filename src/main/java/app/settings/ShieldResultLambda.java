package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Mode 0 is the permission launcher's result callback: it refreshes the permissions that the screen
 * shows (target: the ShieldService). Mode 1 asks for the phone-state permission through the launcher
 * (target: the c.f).
 */
public final class ShieldResultLambda implements Function0, Function1 {
    public final int mode;
    public final Object target;

    public ShieldResultLambda(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        ((c.f) this.target).launch("android.permission.READ_PHONE_STATE");
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object granted) {
        ((ShieldService) this.target).refreshPermissions();
        return Unit.INSTANCE;
    }
}
