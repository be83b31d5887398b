// Stand-in for kotlin.collections.CollectionsKt (R8 name s1.m_2): listOf(vararg) and throwIndexOverflow.
package s1;

import java.util.List;

public final class m_2 {
    public static List p(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static void r() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
