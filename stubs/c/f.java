// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher (R8 name c.f) for RequestPermission: launch
// asks the activity for the permission; the activity (b.l_2) hands the result to the callback as a Boolean.
package c;

import kotlin.jvm.functions.Function1;

public final class f {
    public final b.l_2 activity;
    public final Function1 callback;
    public final int requestCode;

    public f(b.l_2 activity, Function1 callback) {
        this.activity = activity;
        this.callback = callback;
        this.requestCode = activity.launchers.size();
        activity.launchers.add(this);
    }

    public void launch(String permission) {
        activity.requestPermissions(new String[]{permission}, requestCode);
    }
}
