// Stand-in for androidx.lifecycle ViewTreeLifecycleOwner / ViewTreeViewModelStoreOwner (R8 name N_2): the owner
// tagged on the view or its nearest ancestor.
package androidx.lifecycle;

import android.view.View;

public final class N_2 {
    /** ViewTreeLifecycleOwner.get */
    public static Object d(View view) {
        return tag(view, 2131034195);
    }

    /** ViewTreeViewModelStoreOwner.get */
    public static Object e(View view) {
        return tag(view, 2131034198);
    }

    public static Object tag(View view, int key) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(key);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }
}
