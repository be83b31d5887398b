/*
 * Identity key whose factory supplies the value when no ancestor provides it.
 */
package app.modifierlocal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ModifierLocalKey {
   public final Lambda delegate;

   public ModifierLocalKey(Function0 defaultFactory) {
      this.delegate = (Lambda)defaultFactory;
   }
}
