// Stand-in for androidx.compose.material3.SingleChoiceSegmentedButtonRowScope (R8 name D.d1_2): the scope handed to content lambdas; a is the instance.
package D;

public final class d1_2 {
    public static final d1_2 a = new d1_2();
}
