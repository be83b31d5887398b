// Stand-in for kotlin.NoWhenBranchMatchedException (R8 name O1.p_2).
package O1;

public class p_2 extends RuntimeException {
}
