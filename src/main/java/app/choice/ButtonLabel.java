/*
 * Button content that looks up the string resource labelRes and shows it with style field n, read
 * through m2.a, passing H0.f(3) among the text options. When the flag word's low two bits equal 2
 * and composer.x() is true, only composer.L() runs.
 */
package app.choice;

import D.c2;
import D.l2;
import D.m2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonLabel implements Function2 {
    public final int labelRes;
    public ButtonLabel(int labelRes) {
        this.labelRes = labelRes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G.q_2 composer = (G.q_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            String label = s1.b_2.j(labelRes, composer);
            x0.B labelStyle = ((l2) composer.k(m2.a)).n;
            c2.b(label, null, 0, 0, 0, new H0.f(3), 0, 2, false, 2, 0, labelStyle, composer, 0, 3120, 54782);
        }
        return Unit.INSTANCE;
    }
}
