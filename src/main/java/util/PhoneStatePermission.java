/*
 * Static helper that wraps the AndroidX self-permission check for READ_PHONE_STATE, so callers
 * compare its result with PERMISSION_GRANTED.
 */
package util;

import android.Manifest;
import android.content.Context;

import androidx.core.content.ContextCompat;

/** The READ_PHONE_STATE check behind the in-call test. */
public final class PhoneStatePermission {
    /** 0 (PERMISSION_GRANTED) when the app may read the phone state. */
    public static int check(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
    }
}
