// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl (R8 name G.c0_2): a value whose change composes
// again every composition that read it (equal values change nothing).
package G;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

public class c0_2 {
    private Object value;
    private final LinkedHashSet<q_2> readers = new LinkedHashSet<>();

    public c0_2(Object value) {
        this.value = value;
    }

    public Object getValue() {
        if (q_2.current != null) {
            readers.add(q_2.current);
        }
        return value;
    }

    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        for (q_2 reader : new ArrayList<>(readers)) {
            // Readers compose again at once here; Compose applies the write through a snapshot and
            // recomposes on a later frame.
            reader.invalidate();
        }
    }
}
