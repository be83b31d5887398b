// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry (R8 name P.k_2): a(key) is consumeRestored.
package P;

import java.util.List;
import java.util.Map;

/**
 * Only consumeRestored; Compose's registry also registers providers and performs saves, so nothing
 * is saved here.
 */
public class k_2 {
    public final Map<String, List<Object>> restored;

    public k_2(Map<String, List<Object>> restored) {
        this.restored = restored;
    }

    /** Removes and returns the first value restored under key, or null. */
    public Object a(String key) {
        List<Object> values = restored.get(key);
        if (values == null || values.isEmpty()) {
            return null;
        }
        Object value = values.remove(0);
        if (values.isEmpty()) {
            restored.remove(key);
        }
        return value;
    }
}
