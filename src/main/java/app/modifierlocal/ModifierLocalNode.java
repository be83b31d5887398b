/*
 * Lets a modifier node read a local from the nearest enclosing provider. getProvidedValue climbs
 * from the node's parent through its own chain. It then climbs through each ancestor layout node's
 * chain from its tail upward. It asks every ModifierLocalNode it meets whether its providedLocals
 * contains the key, and the first match returns that value. Nodes keep the default providedLocals,
 * an empty map, unless they override it, so by default they provide nothing.
 */
package app.modifierlocal;

import app.collection.ObjectVector;

import app.composition.ModifierNodeChain;

import app.layout.ChainTailNode;
import app.layout.DelegatableNode;
import app.layout.DelegatingModifierNode;
import app.layout.LayoutTreeNode;
import app.layout.NodeTraversal;

import app.node.ModifierNode;

import app.ui.ShieldScaffold;
import app.ui.UiHelpers;
import kotlin.jvm.functions.Function0;

public abstract interface ModifierLocalNode extends ModifierLocalReader, DelegatableNode {
   @Override
   default Object getProvidedValue(ModifierLocalKey modifierLocalKey) {
      // The node must be attached; otherwise failPrecondition is called before any walk.
      ModifierNode self = ((ModifierNode)this).node;
      boolean attached = self.attached;
      if (!attached) {
         UiHelpers.failPrecondition("ModifierLocal accessed from an unattached node");
         throw null;
      }

      if (!attached) {
         throw new IllegalStateException("visitAncestors called on an unattached node");
      }

      ModifierNode localchain = self.parent;
      // Starting at the parent leaves the node's own providedLocals out of the search.
      LayoutTreeNode layoutNode = NodeTraversal.requireLayoutNode(this);

      // Walks the ancestors, layout node by layout node, looking for the nearest provider of the key
      while(layoutNode != null) {
         // The chain is scanned only when its head's childKindSet has the 32 bit; otherwise the
         // walk moves straight on to the parent layout node.
         if ((layoutNode.nodes.head.childKindSet & 32) != 0) {
            for(; localchain != null; localchain = localchain.parent) {
               if ((localchain.kindSet & 32) != 0) {
                  ModifierNode localchain2 = localchain;
                  ObjectVector pending = null;

                  while(localchain2 != null) {
                     if (localchain2 instanceof ModifierLocalNode) {
                        ModifierLocalNode provider = (ModifierLocalNode)localchain2;
                        // contains is tested before get because EmptyLocalMap and SingleLocalMap
                        // fail in get for a key they lack.
                        if (provider.providedLocals().contains(modifierLocalKey)) {
                           return provider.providedLocals().get(modifierLocalKey);
                        }
                     } else if ((localchain2.kindSet & 32) != 0 && localchain2 instanceof DelegatingModifierNode) {
                        // Matching delegating nodes are opened as in collectConsumers: a single
                        // matching delegate is checked next, several are stacked on pending.
                        ModifierNode localchain3 = ((DelegatingModifierNode)localchain2).delegate;
                        int j = 0;

                        for(; localchain3 != null; localchain3 = localchain3.child) {
                           if ((localchain3.kindSet & 32) != 0) {
                              ++j;
                              if (j == 1) {
                                 localchain2 = localchain3;
                              } else {
                                 if (pending == null) {
                                    pending = new ObjectVector(new ModifierNode[16]);
                                 }

                                 if (localchain2 != null) {
                                    pending.add(localchain2);
                                    localchain2 = null;
                                 }

                                 pending.add(localchain3);
                              }
                           }
                        }

                        if (j == 1) {
                           continue;
                        }
                     }

                     localchain2 = NodeTraversal.popOrNull(pending);
                  }
               }
            }
         }

         layoutNode = layoutNode.parentNode();
         if (layoutNode != null) {
            ModifierNodeChain nodes = layoutNode.nodes;
            if (nodes != null) {
               // Each ancestor is entered at its tail, so following parent links visits its whole
               // chain from bottom to top.
               localchain = (ChainTailNode)nodes.tail;
               continue;
            }
         }

         localchain = null;
      }

      // No provider found: fall back to the key's default factory
      Object lf = ((Function0)modifierLocalKey.delegate).invoke();
      return lf;
   }

   /**
    * Default provides nothing, so contains is false for every key.
    */
   default ShieldScaffold providedLocals() {
      return EmptyLocalMap.INSTANCE;
   }
}
