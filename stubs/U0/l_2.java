// Stand-in for merged static helpers (R8 name U0.l_2): C(context) tells whether this app's accessibility service is enabled.
package U0;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;

import com.ralsavik.touchshield.service.TouchShieldAccessibilityService;

public final class l_2 {
    /** True when the system's enabled accessibility services list this app's service. */
    public static boolean C(Context context) {
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        ComponentName service = new ComponentName(context, TouchShieldAccessibilityService.class);
        for (String name : (enabled == null ? "" : enabled).split(":")) {
            if (service.equals(ComponentName.unflattenFromString(name))) {
                return true;
            }
        }
        return false;
    }
}
