/*
 * Opens a system settings screen chosen by mode: 0 opens the accessibility settings, 1 opens the
 * request to ignore battery optimizations for this package, and any other value opens the dream
 * settings. Each startActivity call sits in a try/catch over Throwable. Mode 1 and the default
 * mode try a second screen (app details, display settings) when the first start fails, while mode
 * 0 makes no second attempt.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsIntentLauncher implements Function0 {

    public final int mode;
    public final Context context;

    public SettingsIntentLauncher(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Context context = this.context;
                Intent intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets startActivity work from a
                // Context that is not an Activity.
                intent.addFlags(268435456);
                try {
                    context.startActivity(intent);
                } catch (Throwable th) {
                    U0.x_2.x(th);
                }
                return Unit.INSTANCE;
            case 1:
                Intent intent2 = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                Context context2 = this.context;
                intent2.setData(Uri.parse("package:" + context2.getPackageName()));
                intent2.addFlags(268435456);
                // Stays TRUE when startActivity returns normally. On a throw it becomes the value
                // returned by U0.x_2.x, and if that value is an r1.i_2, the check below reads it
                // as false and opens the app details screen for the same package.
                Object result = Boolean.TRUE;
                try {
                    context2.startActivity(intent2);
                } catch (Throwable th2) {
                    result = U0.x_2.x(th2);
                }
                // Fall back to the app details screen when the request could not be opened
                if (((Boolean) (result instanceof r1.i_2 ? Boolean.FALSE : result)).booleanValue() != true) {
                    Intent intent3 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent3.setData(Uri.parse("package:" + context2.getPackageName()));
                    intent3.addFlags(268435456);
                    try {
                        context2.startActivity(intent3);
                    } catch (Throwable th3) {
                        U0.x_2.x(th3);
                    }
                }
                return Unit.INSTANCE;
            default:
                Context context3 = this.context;
                Intent intent4 = new Intent("android.settings.DREAM_SETTINGS");
                intent4.addFlags(268435456);
                // Uses the same result test as mode 1, but here the fallback intent carries no
                // data URI.
                Object result2 = Boolean.TRUE;
                try {
                    context3.startActivity(intent4);
                } catch (Throwable th4) {
                    result2 = U0.x_2.x(th4);
                }
                // Fall back to the display settings when the dream settings could not be opened
                if (((Boolean) (result2 instanceof r1.i_2 ? Boolean.FALSE : result2)).booleanValue() != true) {
                    Intent intent5 = new Intent("android.settings.DISPLAY_SETTINGS");
                    intent5.addFlags(268435456);
                    try {
                        context3.startActivity(intent5);
                    } catch (Throwable th5) {
                        U0.x_2.x(th5);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
