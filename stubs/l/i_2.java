// Stand-in for androidx.compose.animation.AnimatedVisibilityScope (R8 name l.i_2): the scope handed to content lambdas; a is the instance.
package l;

public final class i_2 {
    public static final i_2 a = new i_2();
}
