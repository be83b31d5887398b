// Stand-in for kotlin.collections.CollectionsKt (R8 name s1.l_2): E(n, list) is take(n).
package s1;

import java.util.List;

public final class l_2 {
    public static List E(int count, Iterable items) {
        return kotlin.collections.CollectionsKt.take(items, count);
    }
}
