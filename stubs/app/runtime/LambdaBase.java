// Stand-in for kotlin.jvm.internal.Lambda (readable name app.runtime.LambdaBase): the base of a Kotlin lambda of no arguments.
package app.runtime;

import app.functions.ComposableFunction0;

public abstract class LambdaBase implements ComposableFunction0 {
}
