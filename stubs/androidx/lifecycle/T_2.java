// Stand-in for androidx.lifecycle.ViewModel (R8 name T_2): the base of the app's view models.
package androidx.lifecycle;

/**
 * Has no onCleared or closeables, unlike ViewModel, so nothing is released when its store is
 * cleared.
 */
public abstract class T_2 {
}
