/*
 * Button content that formats count through the unit_ms string resource in style field n, read
 * through m2.a.
 */
package app.choice;

import D.c2;
import D.l2;
import D.m2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CountLabel implements Function2 {
    public final long count;
    public CountLabel(long count) {
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G.q_2 composer = (G.q_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // The long is narrowed to int before formatting, so 250 stays 250 but values past
            // Integer.MAX_VALUE wrap.
            c2.b(s1.b_2.k(R.string.unit_ms, new Object[]{(int) count}, composer), null, 0, 0, 0, null, 0, 0, false, 1, 0, ((l2) composer.k(m2.a)).n, composer, 0, 3072, 57342);
        }
        return Unit.INSTANCE;
    }
}
