/*
 * Reports whether a phone call seems to be ringing or under way by combining the AudioManager mode
 * with the telephony call state. Either source alone is enough to report a call, so a call is
 * still seen when the phone-state check fails or no TelephonyManager is available. Each lookup
 * catches any Throwable and treats it as no information, so no error reaches the caller.
 */
package app.pocket;

import util.PhoneStatePermission;

import android.content.Context;
import android.media.AudioManager;
import android.telephony.TelephonyManager;

import com.ralsavik.touchshield.service.TouchShieldAccessibilityService;

public final class CallStateChecker {

  public final TouchShieldAccessibilityService service;

  public CallStateChecker(TouchShieldAccessibilityService service) {
    this.service = service;
  }

  public final boolean isCallActive() {
    Context ctx = this.service;

    Integer audioMode;
    try {
      AudioManager am = ctx.getSystemService(AudioManager.class);
      audioMode = am != null ? Integer.valueOf(am.getMode()) : null;
    } catch (Throwable t) {
      audioMode = null;
    }
    // If the AudioManager is missing or throws, mode becomes 0, which matches none of the modes
    // tested below, so the result then depends on callState alone.
    int mode = audioMode != null ? audioMode.intValue() : 0;

    // Telephony is queried only when this check returns 0; otherwise callState stays null and
    // cannot count as a call.
    boolean hasPhone = PhoneStatePermission.check(ctx) == 0;
    Integer callState = null;
    if (hasPhone) {
      TelephonyManager tm = ctx.getSystemService(TelephonyManager.class);
      if (tm != null) {
        try {
          callState = tm.getCallStateForSubscription();
        } catch (Throwable t2) {
          // Fall back to the device-wide call state
          try {
            callState = tm.getCallState();
          } catch (Throwable t3) {
            callState = null;
          }
        }
      }
    }

    // Audio modes 1-4: ringtone, in call, in communication, call screening.
    // Call states 1 and 2: ringing, off-hook.
    return mode == 2 || mode == 3 || mode == 1 || mode == 4 || (callState != null && callState.intValue() == 1) || (callState != null && callState.intValue() == 2);
  }
}
