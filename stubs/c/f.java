// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher (R8 name c.f) for RequestPermission: launch
// asks the activity for the permission; the activity (b.l_2) hands the result to the callback as a Boolean.
package c;

public final class f {
    public final b.l_2 activity;
    public final E1.c_2 callback;
    public final int requestCode;

    public f(b.l_2 activity, E1.c_2 callback) {
        this.activity = activity;
        this.callback = callback;
        this.requestCode = activity.launchers.size();
        activity.launchers.add(this);
    }

    public void launch(String permission) {
        activity.requestPermissions(new String[]{permission}, requestCode);
    }
}
