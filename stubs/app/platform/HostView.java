// Stand-in for androidx.compose.ui.platform.AndroidComposeView as an Owner (readable name app.platform.HostView): actions queued to run after changes are applied.
package app.platform;

import app.collection.ObjectVector;
import kotlin.jvm.functions.Function0;

public class HostView {
    public final ObjectVector pendingActions = new ObjectVector(new Object[16]);

    /** Runs and empties the queued actions, as the host does at the end of applying changes. */
    public void onEndApplyChanges() {
        while (pendingActions.isNotEmpty()) {
            ((Function0) pendingActions.removeAt(0)).invoke();
        }
    }
}
