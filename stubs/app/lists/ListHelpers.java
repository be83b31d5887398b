// Stand-in for kotlin.collections.listOf(vararg) under its readable name (app.lists.ListHelpers); s1.m_2.p does the work.
package app.lists;

import java.util.List;

public final class ListHelpers {
    public static List listOf(Object[] elements) {
        return s1.m_2.p(elements);
    }
}
