// Stand-in for androidx.compose.ui.Modifier.Companion (R8 name S.i_2): a is the empty modifier.
package S;

import android.view.View;

public final class i_2 implements l_2 {
    public static final i_2 a = new i_2();

    @Override
    public void a(View view) {
    }
}
