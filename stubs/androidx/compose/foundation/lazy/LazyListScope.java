// Stand-in for androidx.compose.foundation.lazy.LazyListScope: item(content) composes the item into the list at once.
package androidx.compose.foundation.lazy;

public final class LazyListScope {
    public final G.q_2 composer;

    public LazyListScope(G.q_2 composer) {
        this.composer = composer;
    }

    public void item(O.a content) {
        content.invoke(r.c_2.a, composer, 0);
    }
}
