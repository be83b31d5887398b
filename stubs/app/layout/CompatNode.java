// Stand-in for androidx.compose.ui.node.BackwardsCompatNode (readable name app.layout.CompatNode): the node of a provider or consumer element; readKeys holds the keys it read.
package app.layout;

import app.modifierlocal.EmptyLocalMap;
import app.modifierlocal.ModifierLocalEntry;
import app.modifierlocal.ModifierLocalKey;
import app.modifierlocal.ModifierLocalNode;
import app.modifierlocal.SingleLocalMap;
import app.node.ModifierNode;
import app.node.PermissionState;
import app.ui.ShieldScaffold;

import java.util.HashSet;

/**
 * Logs each requested key in readKeys; provides a single-entry map only for a ModifierLocalEntry
 * element, else the empty map.
 */
public final class CompatNode extends ModifierNode implements ModifierLocalNode {
    public final PermissionState element;
    public final HashSet<ModifierLocalKey> readKeys = new HashSet<>();

    public CompatNode(PermissionState element) {
        this.element = element;
    }

    @Override
    public Object getProvidedValue(ModifierLocalKey key) {
        readKeys.add(key);
        return ModifierLocalNode.super.getProvidedValue(key);
    }

    @Override
    public ShieldScaffold providedLocals() {
        if (!(element instanceof ModifierLocalEntry)) {
            return EmptyLocalMap.INSTANCE;
        }
        SingleLocalMap map = new SingleLocalMap();
        map.entry = (ModifierLocalEntry) element;
        return map;
    }
}
