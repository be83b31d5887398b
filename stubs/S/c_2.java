// Stand-in for androidx.compose.ui.Alignment.Vertical (R8 name S.c_2): a is the Android gravity.
package S;

public final class c_2 {
    public final int a;

    public c_2(int gravity) {
        this.a = gravity;
    }
}
