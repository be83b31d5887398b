package X;

import app.settings.ShieldService;
import kotlin.Unit;

/** Reference to ShieldService.clearEventLog. */
public final class d_2 extends F1.h_2 implements E1.a {
    public d_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object a() {
        ((ShieldService) this.receiver).clearEventLog();
        return Unit.INSTANCE;
    }
}
