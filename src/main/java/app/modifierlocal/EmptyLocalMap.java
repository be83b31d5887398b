/*
 * Map of locals that holds nothing: contains is always false and get throws, so callers must test
 * contains first.
 */
package app.modifierlocal;

import app.ui.ShieldScaffold;

public final class EmptyLocalMap extends ShieldScaffold {
   public static final EmptyLocalMap INSTANCE = new EmptyLocalMap();

   @Override
   public final Object get(ModifierLocalKey modifierLocalKey) {
      throw new IllegalStateException("");
   }

   @Override
   public final boolean contains(ModifierLocalKey modifierLocalKey) {
      return false;
   }
}
