// Stand-in for an R8 lambda group (R8 name C.a): id 23 is ModifierLocalManager's queued update pass.
package C;

import app.layout.CompatNode;
import app.layout.LayoutTreeNode;
import app.modifierlocal.ModifierLocalConsumer;
import app.modifierlocal.ModifierLocalKey;
import app.modifierlocal.ModifierLocalManager;

import java.util.HashSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class a implements Function0 {
    public final int b;
    public final Object c;

    public a(int id, Object target) {
        this.b = id;
        this.c = target;
    }

    /** Collects the consumers of removed and changed providers, then lets each read its values again. */
    @Override
    public Object invoke() {
        // Runs this update pass whatever id b holds.
        ModifierLocalManager manager = (ModifierLocalManager) c;
        manager.scheduled = false;
        HashSet<CompatNode> consumers = new HashSet<>();
        for (int i = 0; i < manager.modifierNodes.size; i++) {
            LayoutTreeNode layoutNode = (LayoutTreeNode) manager.modifierNodes.content[i];
            if (layoutNode.nodes.head.attached) {
                ModifierLocalManager.collectConsumers(layoutNode.nodes.head, (ModifierLocalKey) manager.keyNodes.content[i], consumers);
            }
        }
        manager.modifierNodes.clear();
        manager.keyNodes.clear();
        for (int i = 0; i < manager.consumerNodes.size; i++) {
            CompatNode node = (CompatNode) manager.consumerNodes.content[i];
            if (node.attached) {
                ModifierLocalManager.collectConsumers(node, (ModifierLocalKey) manager.providerNodes.content[i], consumers);
            }
        }
        manager.consumerNodes.clear();
        manager.providerNodes.clear();
        for (CompatNode node : consumers) {
            if (node.attached) {
                node.readKeys.clear();
                ((ModifierLocalConsumer) node.element).onScopeChanged(node);
            }
        }
        return Unit.INSTANCE;
    }
}
