// U0.l_2, static helpers that R8 merged: this app's C(context), is its accessibility service enabled; and library ones: I the least-squares fit, P a failed check, D lazy.
package U0;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;

import com.ralsavik.touchshield.service.TouchShieldAccessibilityService;
import kotlin.jvm.functions.Function0;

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

    /** polyFitLeastSquares(x, y, n, degree 2, coefficients): Gram-Schmidt QR, then back substitution. */
    public static float[] I(float[] x, float[] y, int n, float[] coefficients) {
        if (n == 0) {
            throw new IllegalArgumentException("At least one point must be provided");
        }
        int size = Math.min(2, n - 1) + 1;
        float[][] a = new float[size][n];
        float[][] q = new float[size][n];
        float[][] r = new float[size][size];
        for (int h = 0; h < n; h++) {
            a[0][h] = 1f;
            for (int i = 1; i < size; i++) {
                a[i][h] = a[i - 1][h] * x[h];
            }
        }
        for (int j = 0; j < size; j++) {
            System.arraycopy(a[j], 0, q[j], 0, n);
            for (int i = 0; i < j; i++) {
                float dot = dot(q[j], q[i], n);
                for (int h = 0; h < n; h++) {
                    q[j][h] -= dot * q[i][h];
                }
            }
            float norm = (float) Math.sqrt(dot(q[j], q[j], n));
            if (norm < 0.000001f) {
                throw new IllegalArgumentException("Vectors are linearly dependent or zero so no solution.");
            }
            for (int h = 0; h < n; h++) {
                q[j][h] /= norm;
            }
            for (int i = j; i < size; i++) {
                r[j][i] = dot(q[j], a[i], n);
            }
        }
        for (int i = size - 1; i >= 0; i--) {
            float value = dot(q[i], y, n);
            for (int j = size - 1; j > i; j--) {
                value -= r[i][j] * coefficients[j];
            }
            coefficients[i] = value / r[i][i];
        }
        return coefficients;
    }

    private static float dot(float[] first, float[] second, int n) {
        float sum = 0f;
        for (int h = 0; h < n; h++) {
            sum += first[h] * second[h];
        }
        return sum;
    }

    /** check(false) { message } */
    public static void P(String message) {
        throw new IllegalStateException(message);
    }

    /** lazy(LazyThreadSafetyMode.NONE, initializer) */
    public static r1.d_2 D(Function0 initializer) {
        return new r1.d_2(initializer);
    }
}
