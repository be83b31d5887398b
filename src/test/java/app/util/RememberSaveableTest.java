/*
 * Runs rememberSaveableValue inside repeated compose passes whose provider supplies a registry
 * preloaded with 5 under "z". It checks restoring through the saver, keeping the value across
 * passes, reinitialising when inputs change, and the results when the saver or the registry is
 * null.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class RememberSaveableTest {
    final List<Object> results = new ArrayList<>();
    int inits;
    Object[] inputs = {1};

    G.q_2 composer(P.k_2 registry, B0.u_2 saver, int defaults) {
        G.q_2 composer = new G.q_2(null, (c, changed) -> {
            G.q_2 q = (G.q_2) c;
            q.startProvider(P.m_2.a, registry);
            results.add(AppHelpers.Companion.rememberSaveableValue(inputs, saver, () -> {
                inits++;
                return 7;
            }, q, 0, defaults));
            q.endProvider();
            return null;
        });
        composer.P = 35;
        return composer;
    }

    static P.k_2 registry() {
        Map<String, List<Object>> restored = new HashMap<>();
        restored.put("z", new ArrayList<>(List.of(5)));
        return new P.k_2(restored);
    }

    @Test
    public void restoresThenKeepsValueWhileInputsAreEqual() {
        P.k_2 registry = registry();
        G.q_2 composer = composer(registry, new B0.u_2(value -> value, value -> (Integer) value * 10), 0);
        composer.compose();
        composer.compose();
        inputs = new Object[]{2};
        composer.compose();
        composer.compose();
        // Pass one restores 5, and the saver's second function turns it into 5 × 10 = 50; pass two
        // keeps 50. Inputs {2} run the initialiser once for 7, which pass four keeps. So inits is
        // 1, and the restored "z" entry has been taken out of the registry.
        assertEquals(List.of(50, 50, 7, 7), results);
        assertEquals(1, inits);
        assertEquals(null, registry.a("z"));

        results.clear();
        // With no saver, the restored 5 comes back unchanged; with no registry, the initialiser
        // supplies 7.
        composer(registry(), null, 2).compose();
        G.q_2 fresh = composer(null, null, 2);
        fresh.P = 0;
        fresh.compose();
        assertEquals(List.of(5, 7), results);
    }
}
