package app.settings;

import D.K1_2;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.ralsavik.touchshield.R;

/**
 * When invoked, reads the current check result and shows one of two snackbar messages.
 */
public final class SettingsToggleAction implements Function0 {

    public final ShieldService owner;
    public final T1.c_2 scope;
    public final K1_2 hostState;
    public final Context context;

    public SettingsToggleAction(ShieldService shieldService, T1.c_2 coroutineScope, K1_2 snackbarHostState, Context context) {
        this.owner = shieldService;
        this.scope = coroutineScope;
        this.hostState = snackbarHostState;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        boolean booleanValue;
        Function0 check = (Function0) ((AtomicReference) this.owner.statusHolder.curtainRequest).get();
        // If no check is registered, the result counts as false and the
        // R.string.diagnostics_preview_no_service message is shown.
        if (check == null) {
            booleanValue = false;
        } else {
            booleanValue = ((Boolean) check.invoke()).booleanValue();
        }
        // Show one of two messages depending on the current check result
        O1.z.n(this.scope, null, new SnackbarMessageTask(this.hostState, this.context, booleanValue ? R.string.diagnostics_preview_shown : R.string.diagnostics_preview_no_service, null), 3);
        return Unit.INSTANCE;
    }
}
