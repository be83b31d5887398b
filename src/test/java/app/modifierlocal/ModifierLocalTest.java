/*
 * Builds small layout-node trees of providers and readers of one key. A read must find the nearest
 * provider above it, or else the key's default. A provider change must also reach, in one batched
 * pass, only the readers it is not shadowed from.
 */
package app.modifierlocal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.layout.CompatNode;
import app.layout.LayoutTreeNode;
import app.platform.HostView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public class ModifierLocalTest {
    /** A key's default factory is a Kotlin lambda of no arguments. */
    abstract static class DefaultFactory extends Lambda<Object> implements Function0<Object> {
        /**
         * Declares arity 0 for the Kotlin lambda base.
         */
        DefaultFactory() {
            super(0);
        }
    }

    static final ModifierLocalKey K = new ModifierLocalKey(new DefaultFactory() {
        @Override
        public Object invoke() {
            return "default";
        }
    });

    static CompatNode provider(Object value) {
        return new CompatNode(new ModifierLocalEntry() {
            public ModifierLocalKey getKey() { return K; }
            public Object getValue() { return value; }
        });
    }

    /**
     * Records the value of K each time its scope is reported changed, so tests can count the
     * notifications.
     */
    static final class Reader implements ModifierLocalConsumer {
        final List<Object> seen = new ArrayList<>();

        @Override
        public void onScopeChanged(ModifierLocalReader scope) {
            seen.add(scope.getProvidedValue(K));
        }
    }

    final Reader r1 = new Reader(), r2 = new Reader();
    final CompatNode pa = provider("A"), pb = provider("B"), c1 = new CompatNode(r1), c2 = new CompatNode(r2);

    {
        // The root holds pa with child c1, and a child holding pb has child c2, so pb shadows pa
        // for c2.
        LayoutTreeNode root = new LayoutTreeNode(null, pa);
        new LayoutTreeNode(root, c1);
        new LayoutTreeNode(new LayoutTreeNode(root, pb), c2);
    }

    @Test
    public void readsNearestProviderOrDefault() {
        assertEquals("A", c1.getProvidedValue(K));
        assertEquals("B", c2.getProvidedValue(K));
        CompatNode c3 = new CompatNode(new Reader());
        new LayoutTreeNode(null, c3);
        assertEquals("default", c3.getProvidedValue(K));
        CompatNode c4 = new CompatNode(new Reader());
        // Within one layout node, a reader sees the provider before it, X, and not the one after
        // it.
        new LayoutTreeNode(null, provider("X"), c4, provider("Y"));
        assertEquals("X", c4.getProvidedValue(K));
        // A node that was never placed in a tree has no ancestors to search, so the read fails.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new CompatNode(new Reader()).getProvidedValue(K));
        assertEquals("ModifierLocal accessed from an unattached node", e.getMessage());
    }

    @Test
    public void localMapsMatchTheirKeyOnly() {
        ModifierLocalKey other = new ModifierLocalKey(new DefaultFactory() {
            @Override
            public Object invoke() {
                return null;
            }
        });
        assertFalse(EmptyLocalMap.INSTANCE.contains(K));
        assertThrows(IllegalStateException.class, () -> EmptyLocalMap.INSTANCE.get(K));
        assertTrue(pa.providedLocals().contains(K));
        assertEquals("A", pa.providedLocals().get(K));
        assertFalse(pa.providedLocals().contains(other));
        // Asking a provider's map for a key it doesn't hold fails a check instead of returning the
        // default.
        assertEquals("Check failed.", assertThrows(IllegalStateException.class, () -> pa.providedLocals().get(other)).getMessage());
    }

    @Test
    public void providerChangeUpdatesConsumersBelowItOnce() {
        c1.getProvidedValue(K);
        c2.getProvidedValue(K);
        HashSet set = new HashSet();
        // Collecting from pa finds c1 only, because pb provides K for everything below it, c2
        // included.
        ModifierLocalManager.collectConsumers(pa, K, set);
        assertEquals(Collections.singleton(c1), set);

        HostView host = new HostView();
        ModifierLocalManager manager = new ModifierLocalManager(host);
        manager.consumerNodes.add(pa);
        manager.providerNodes.add(K);
        // The second call sees the flag already set and posts nothing, so one action stays
        // pending.
        manager.scheduleInvalidation();
        manager.scheduleInvalidation();
        assertEquals(1, host.pendingActions.size);
        assertTrue(manager.scheduled);
        // Running the host's end-of-changes actions notifies r1 once with A and skips r2. It also
        // empties both lists and clears the flag.
        host.onEndApplyChanges();
        assertFalse(manager.scheduled);
        assertEquals(List.of("A"), r1.seen);
        assertTrue(r2.seen.isEmpty());
        assertEquals(0, manager.consumerNodes.size + manager.providerNodes.size);
    }
}
