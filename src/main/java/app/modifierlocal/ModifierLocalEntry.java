/*
 * One key and value; SingleLocalMap answers contains and get from it.
 */
package app.modifierlocal;

import app.node.PermissionState;

public abstract interface ModifierLocalEntry extends PermissionState {
   public abstract ModifierLocalKey getKey();

   public abstract Object getValue();
}
