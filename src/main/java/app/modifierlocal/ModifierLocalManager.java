/*
 * Tracks modifier-local state for one HostView and finds which consumers a provided key reaches.
 * collectConsumers walks the attached subtree below a node depth-first. It adds every CompatNode
 * whose element is a ModifierLocalConsumer and whose readKeys contain the key. It stops going down
 * a branch at the first node that itself provides that key. scheduleInvalidation queues one action
 * on the owner's pendingActions, guarded by the scheduled flag.
 */
package app.modifierlocal;

import app.collection.ObjectVector;

import app.layout.CompatNode;
import app.layout.DelegatingModifierNode;
import app.layout.LayoutTreeNode;
import app.layout.NodeTraversal;

import app.node.ModifierNode;

import app.platform.HostView;

import app.ui.UiHelpers;

import java.util.HashSet;

public final class ModifierLocalManager {
   public final ObjectVector consumerNodes;
   public final ObjectVector keyNodes;
   public final ObjectVector modifierNodes;
   public final ObjectVector providerNodes;
   public boolean scheduled;
   public final HostView owner;

   public ModifierLocalManager(HostView hostView) {
      super();
      this.owner = hostView;
      // Each vector starts with a backing array of 16 of the element type shown.
      this.consumerNodes = new ObjectVector(new CompatNode[16]);
      this.providerNodes = new ObjectVector(new ModifierLocalKey[16]);
      this.modifierNodes = new ObjectVector(new LayoutTreeNode[16]);
      this.keyNodes = new ObjectVector(new ModifierLocalKey[16]);
   }

   /**
    * Results accumulate in the given HashSet, so a node reached twice is stored once; the node
    * must be attached or failIllegalState is called.
    */
   public static void collectConsumers(ModifierNode modifierNode, ModifierLocalKey modifierLocalKey, HashSet hashSet) {
      ModifierNode self = modifierNode.node;
      if (!self.attached) {
         UiHelpers.failIllegalState("visitSubtreeIf called on an unattached node");
         throw null;
      }

      // A stack of branch starts; removing from the end makes the walk depth-first.
      ObjectVector branches = new ObjectVector(new ModifierNode[16]);
      ModifierNode localchain = self.child;
      if (localchain == null) {
         NodeTraversal.pushChildren(branches, self);
      } else {
         branches.add(localchain);
      }

      branchLoop:
      while(branches.isNotEmpty()) {
         ModifierNode branch = (ModifierNode)branches.removeAt(branches.size - 1);
         // When the branch's childKindSet lacks the 32 bit its chain is not scanned, but its
         // children are still pushed afterwards.
         if ((branch.childKindSet & 32) != 0) {
            for(ModifierNode localchain2 = branch; localchain2 != null; localchain2 = localchain2.child) {
               if ((localchain2.kindSet & 32) != 0) {
                  ObjectVector pending = null;
                  ModifierNode localchain3 = localchain2;

                  while(localchain3 != null) {
                     if (localchain3 instanceof ModifierLocalNode) {
                        ModifierLocalNode localNode = (ModifierLocalNode)localchain3;
                        if (localNode instanceof CompatNode) {
                           CompatNode compatNode = (CompatNode)localNode;
                           // A node that both reads and provides the key is still collected, since
                           // this test runs before the provider check.
                           if (compatNode.element instanceof ModifierLocalConsumer && compatNode.readKeys.contains(modifierLocalKey)) {
                              hashSet.add(localNode);
                           }
                        }

                        // A node providing the key hides it from everything below this branch
                        if (localNode.providedLocals().contains(modifierLocalKey)) {
                           // Leaving through the outer label also skips the rest of this chain and
                           // the pushChildren call, so nothing under the provider is visited.
                           continue branchLoop;
                        }
                     } else if ((localchain3.kindSet & 32) != 0 && localchain3 instanceof DelegatingModifierNode) {
                        // Delegates are opened in place: one matching delegate is examined next
                        // without allocating; with more, all are stacked on pending. Example: if A
                        // and C match and B does not, A is held, then at C both A and C go to
                        // pending.
                        ModifierNode localchain5 = ((DelegatingModifierNode)localchain3).delegate;
                        int j = 0;

                        for(; localchain5 != null; localchain5 = localchain5.child) {
                           if ((localchain5.kindSet & 32) != 0) {
                              ++j;
                              if (j == 1) {
                                 localchain3 = localchain5;
                              } else {
                                 if (pending == null) {
                                    pending = new ObjectVector(new ModifierNode[16]);
                                 }

                                 if (localchain3 != null) {
                                    pending.add(localchain3);
                                    localchain3 = null;
                                 }

                                 pending.add(localchain5);
                              }
                           }
                        }

                        // Exactly one match loops again on that delegate; zero or several fall
                        // through to popOrNull.
                        if (j == 1) {
                           continue;
                        }
                     }

                     localchain3 = NodeTraversal.popOrNull(pending);
                  }
               }
            }
         }

         NodeTraversal.pushChildren(branches, branch);
      }
   }

   /**
    * Only the first call while scheduled is false queues anything, and the action is added to
    * pendingActions only if an equal one is not already there.
    */
   public final void scheduleInvalidation() {
      if (!this.scheduled) {
         this.scheduled = true;
         C.a action = new C.a(23, this);
         ObjectVector pendingActions = this.owner.pendingActions;
         if (!pendingActions.contains(action)) {
            pendingActions.add(action);
         }
      }
   }
}
