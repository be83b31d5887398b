/*
 * Map of exactly one entry, which must be set before use. Keys match by reference, and get with
 * any other key fails through failIllegalState.
 */
package app.modifierlocal;

import app.ui.ShieldScaffold;
import app.ui.UiHelpers;

public final class SingleLocalMap extends ShieldScaffold {
   public ModifierLocalEntry entry;

   @Override
   public final Object get(ModifierLocalKey modifierLocalKey) {
      if (modifierLocalKey != this.entry.getKey()) {
         UiHelpers.failIllegalState("Check failed.");
         throw null;
      }
      else {
         return this.entry.getValue();
      }
   }

   @Override
   public final boolean contains(ModifierLocalKey modifierLocalKey) {
      return modifierLocalKey == this.entry.getKey();
   }
}
