package O1;

import app.settings.PocketMode;
import app.settings.ShieldService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * References to ShieldService's one-argument setters, told apart by id: 1 setMasterEnabled,
 * 2 setPocketUseLightSensor, 3 setPutAwayGuardEnabled, 4 setPutAwayDelayMs, 5 setLockscreenQsGuardEnabled,
 * 6 setPostLockShieldEnabled, 7 setPostLockDurationMs, 8 setPocketAndFaceDownEnabled, 9 setPocketMode,
 * 10 setFaceDownGuardEnabled.
 */
public final class X_2 extends F1.h_2 implements Function1 {
    public final int id;

    public X_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        ShieldService service = (ShieldService) this.receiver;
        switch (this.id) {
            case 1:
                service.setMasterEnabled((Boolean) value);
                break;
            case 2:
                service.setPocketUseLightSensor((Boolean) value);
                break;
            case 3:
                service.setPutAwayGuardEnabled((Boolean) value);
                break;
            case 4:
                service.setPutAwayDelayMs((Long) value);
                break;
            case 5:
                service.setLockscreenQsGuardEnabled((Boolean) value);
                break;
            case 6:
                service.setPostLockShieldEnabled((Boolean) value);
                break;
            case 7:
                service.setPostLockDurationMs((Long) value);
                break;
            case 8:
                service.setPocketAndFaceDownEnabled((Boolean) value);
                break;
            case 9:
                service.setPocketMode((PocketMode) value);
                break;
            default:
                service.setFaceDownGuardEnabled((Boolean) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
