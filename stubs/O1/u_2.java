// Stand-in for kotlinx.coroutines.Job.Key (R8 name O1.u_2): e is the key a context holds its job under.
package O1;

public final class u_2 {
    public static final u_2 e = new u_2();
}
