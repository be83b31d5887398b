// Stand-in for kotlinx.coroutines.flow.internal.NULL (R8 name S1.c_2): b stands for a null value.
package S1;

public final class c_2 {
    public static final Object b = new Object();
}
