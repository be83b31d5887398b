// Stand-in for a ComposeUiNode setter (R8 name p0.h_2): a(node, value) applies value to the node.
package p0;

import android.view.View;

public interface h_2 {
    void a(View node, Object value);
}
