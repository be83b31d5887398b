// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (R8 name F1.h_2): a reference to the method name of receiver.
package F1;

public class h_2 {
    protected final Object receiver;
    public final String name;

    /**
     * Owner, signature, arity and flags are dropped, unlike Kotlin, which keeps them.
     */
    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.name = name;
    }
}
