// Stand-in for androidx.compose.ui.Alignment.Companion (R8 name S.a): n is CenterVertically, m is Top.
package S;

import android.view.Gravity;

public final class a {
    public static final c_2 n = new c_2(Gravity.CENTER_VERTICAL);
    public static final c_2 m = new c_2(Gravity.TOP);
}
