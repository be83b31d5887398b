/*
 * Elements implementing this are what collectConsumers gathers for a key.
 */
package app.modifierlocal;

import app.node.PermissionState;

public abstract interface ModifierLocalConsumer extends PermissionState {
   public abstract void onScopeChanged(ModifierLocalReader scope);
}
