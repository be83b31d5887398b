package X;

import app.settings.ShieldService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Reference to ShieldService.clearEventLog. */
public final class d_2 extends F1.h_2 implements Function0 {
    public d_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((ShieldService) this.receiver).clearEventLog();
        return Unit.INSTANCE;
    }
}
