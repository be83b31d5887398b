// Stand-in for androidx.compose.runtime.ComposerImpl (R8 name G.q_2): runs composable code into plain Android views.
// Each pass rebuilds the views under the root; remembered values are kept per group path and call order, and a
// state read during a pass (G.c0_2) composes the root again when it changes.
package G;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

public class q_2 implements app.composition.Composer {
    /** The composer whose pass is running, so that state reads know their reader. */
    public static q_2 current;
    /** compoundKeyHash: the hash of the current group path, stable from pass to pass. */
    public int P;
    /** inserting: every pass creates its nodes anew. */
    public boolean O_3 = true;
    /** A slider is being dragged: passes hide the old views instead of removing them, so the finger stays on its slider. */
    public boolean dragging;
    public final ViewGroup root;
    public final Function2 content;
    private HashMap<String, Object> slots = new HashMap<>();
    private HashMap<String, Object> next = new HashMap<>();
    private final ArrayList<Group> groups = new ArrayList<>();
    private final ArrayList<ViewGroup> nodes = new ArrayList<>();
    private final ArrayList<Object[]> locals = new ArrayList<>();
    private String last;
    private boolean composing;
    private boolean dirty;

    private static final class Group {
        final String path;
        final HashMap<Integer, Integer> keys = new HashMap<>();
        int slot;

        Group(String path) {
            this.path = path;
        }
    }

    /** A composer without views, whose content (if any) runs on compose(). */
    public q_2() {
        this(null, null);
    }

    public q_2(ViewGroup root, Function2 content) {
        this.root = root;
        this.content = content;
        groups.add(new Group(""));
    }

    /** Runs the content from the root again, and once more while a state it read changed during the pass. */
    public void compose() {
        if (composing) {
            dirty = true;
            return;
        }
        do {
            dirty = false;
            composing = true;
            q_2 outer = current;
            current = this;
            groups.clear();
            groups.add(new Group(""));
            nodes.clear();
            try {
                if (root != null) {
                    if (dragging) {
                        for (int i = 0; i < root.getChildCount(); i++) {
                            root.getChildAt(i).setVisibility(View.GONE);
                        }
                    } else {
                        root.removeAllViews();
                    }
                    nodes.add(root);
                }
                if (content != null) {
                    content.invoke(this, 1);
                }
            } finally {
                composing = false;
                current = outer;
            }
            slots = next;
            next = new HashMap<>();
        } while (dirty);
    }

    /** A state this composition read has changed: compose again, on the main thread. */
    public void invalidate() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            compose();
        } else {
            new Handler(Looper.getMainLooper()).post(this::compose);
        }
    }

    /** startGroup(key) */
    public void Q(int key) {
        Group parent = groups.get(groups.size() - 1);
        int n = parent.keys.merge(key, 1, Integer::sum) - 1;
        Group group = new Group(parent.path + '/' + key + ':' + n);
        groups.add(group);
        P = group.path.hashCode();
    }

    /** endNode() when node is true, else endGroup(). */
    public void p(boolean node) {
        if (node) {
            nodes.remove(nodes.size() - 1);
        } else {
            groups.remove(groups.size() - 1);
            P = groups.get(groups.size() - 1).path.hashCode();
        }
    }

    /** rememberedValue(): the value kept in the next slot, or G.l_2.a when there is none. */
    public Object G() {
        Group group = groups.get(groups.size() - 1);
        last = group.path + '#' + group.slot++;
        // Kept values come back although O_3 reports inserting; Compose's rememberedValue gives
        // Composer.Empty whenever it is inserting.
        Object value = slots.getOrDefault(last, l_2.a);
        if (value != l_2.a) {
            next.put(last, value);
        }
        return value;
    }

    /** updateRememberedValue(value): keeps value in the slot G() just read. */
    public void a0(Object value) {
        // Values implementing RememberObserver get no onRemembered or onForgotten calls here,
        // unlike Compose, which sends them as values enter and leave the composition.
        next.put(last, value);
    }

    /** changedInstance(value) */
    public boolean h(Object value) {
        if (G() == value) {
            return false;
        }
        a0(value);
        return true;
    }

    /** changed(value) */
    public boolean f(Object value) {
        Object old = G();
        if (old != l_2.a && Objects.equals(old, value)) {
            return false;
        }
        a0(value);
        return true;
    }

    /** changed(long) */
    public boolean e(long value) {
        return f(value);
    }

    /** getSkipping(): nothing is skipped, every pass runs all the code. */
    public boolean x() {
        return false;
    }

    /** skipToGroupEnd() */
    public void L() {
    }

    /** consume(local): the nearest provided value, else the local's default. */
    public Object k(U0_2 local) {
        for (int i = locals.size() - 1; i >= 0; i--) {
            if (locals.get(i)[0] == local) {
                return locals.get(i)[1];
            }
        }
        return local.a;
    }

    public void startProvider(U0_2 local, Object value) {
        locals.add(new Object[]{local, value});
    }

    public void endProvider() {
        locals.remove(locals.size() - 1);
    }

    /** currentCompositionLocalMap */
    public n0_2 m() {
        // Always a new empty map, whereas Compose returns the map of locals in scope at this
        // point.
        return new n0_2();
    }

    /** startReusableNode() */
    public void U() {
    }

    /** createNode(factory): the new node is added to the current one and becomes current until p(true). */
    public void l(p0.i_2 factory) {
        push((ViewGroup) add(factory.a(context()), null));
    }

    /** useNode() */
    public void d0() {
        // Creates a fresh node from p0.j_2.b, whereas Compose's useNode reuses the node already
        // held for this position.
        l(p0.j_2.b);
    }

    public Context context() {
        return nodes.get(nodes.size() - 1).getContext();
    }

    /** The current node. */
    public ViewGroup node() {
        return nodes.get(nodes.size() - 1);
    }

    /** Adds view to the current node and applies the modifier to it. */
    public <T extends View> T add(T view, S.l_2 modifier) {
        node().addView(view);
        if (modifier != null) {
            modifier.a(view);
        }
        return view;
    }

    /** Makes group the current node until p(true). */
    public void push(ViewGroup group) {
        nodes.add(group);
    }
}
