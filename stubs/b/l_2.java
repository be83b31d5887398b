// Stand-in for androidx.activity.ComponentActivity (R8 name b.l_2): a plain Activity that hands runtime-permission
// results to the launchers (c.f) registered on it.
package b;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public class l_2 extends Activity {
    public final ArrayList<c.f> launchers = new ArrayList<>();

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode < launchers.size()) {
            launchers.get(requestCode).callback.invoke(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }
}
