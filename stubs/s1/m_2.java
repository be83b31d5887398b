// Stand-in for kotlin.collections.CollectionsKt (R8 name s1.m_2): listOf(vararg) and throwIndexOverflow.
package s1;

import java.util.Arrays;
import java.util.List;

public final class m_2 {
    public static List p(Object[] elements) {
        return elements.length == 0 ? t_2.d : Arrays.asList(elements);
    }

    public static void r() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
