// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (R8 name r.c_2): the scope handed to content lambdas; a is the instance.
package r;

public final class c_2 {
    public static final c_2 a = new c_2();
}
