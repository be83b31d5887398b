package app.modifierlocal;

import app.functions.ComposableFunction0;

import app.runtime.LambdaBase;

public final class ModifierLocalKey {
   public final LambdaBase delegate;

   public ModifierLocalKey(ComposableFunction0 composableFunction0) {
      // The factory's result is returned when no ancestor provides this key.
      this.delegate = (LambdaBase)composableFunction0;
   }
}
