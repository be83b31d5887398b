// Stand-in for kotlin.collections.CollectionsKt (R8 name s1.l_2): E(n, list) is take(n).
package s1;

import java.util.ArrayList;
import java.util.List;

public final class l_2 {
    public static List E(int count, Iterable items) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        List taken = new ArrayList();
        for (Object item : items) {
            if (taken.size() == count) {
                break;
            }
            taken.add(item);
        }
        return taken;
    }
}
