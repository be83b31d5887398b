// Stand-in for kotlin.collections.EmptyList (R8 name s1.t_2): d is the shared empty list.
package s1;

import java.util.List;

public final class t_2 {
    public static final List d = kotlin.collections.CollectionsKt.emptyList();
}
