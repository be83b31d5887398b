// Stand-in for androidx.compose.runtime.Composer under its readable name (app.composition.Composer); G.q_2 implements it and does the work.
package app.composition;

public interface Composer {
    /**
     * Every default here casts this to G.q_2, so any other implementation throws
     * ClassCastException unless it overrides them.
     */
    default void startGroup(int key) {
        ((G.q_2) this).Q(key);
    }

    default void endGroup(boolean node) {
        ((G.q_2) this).p(node);
    }

    default Object readLocal(G.U0_2 local) {
        return ((G.q_2) this).k(local);
    }

    default boolean changedFloat(float value) {
        return ((G.q_2) this).f(value);
    }

    default boolean changedLong(long value) {
        return ((G.q_2) this).e(value);
    }

    default boolean changedInstance(Object value) {
        return ((G.q_2) this).h(value);
    }

    default Object rememberedValue() {
        return ((G.q_2) this).G();
    }

    default void updateRememberedValue(Object value) {
        ((G.q_2) this).a0(value);
    }
}
