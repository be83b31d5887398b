// Stand-in for the ComposeUiNode factory (R8 name p0.i_2): a(context) creates a node.
package p0;

import android.content.Context;
import android.view.View;

public interface i_2 {
    View a(Context context);
}
