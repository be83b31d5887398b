package app.settings;

import D.K1_2;

import android.content.Context;
import kotlin.jvm.functions.Function2;

/** The coroutine block that shows the string messageRes in the snackbar host. */
public final class SnackbarMessageTask implements Function2 {
    public final K1_2 hostState;
    public final Context context;
    public final int messageRes;

    public SnackbarMessageTask(K1_2 hostState, Context context, int messageRes, Object continuation) {
        this.hostState = hostState;
        this.context = context;
        this.messageRes = messageRes;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return this.hostState.showSnackbar(this.context.getString(this.messageRes));
    }
}
