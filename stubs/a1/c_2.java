// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (R8 name a1.c_2): extras handed to a factory.
package a1;

/**
 * Holds no extras and has no get, unlike CreationExtras, which maps keys to values.
 */
public class c_2 {
}
