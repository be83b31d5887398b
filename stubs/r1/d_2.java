// Stand-in for kotlin.Lazy as made by lazy(NONE) (R8 name r1.d_2): getValue() runs the initializer once.
package r1;

public final class d_2 {
    private E1.a initializer;
    private Object value;

    public d_2(E1.a initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        if (initializer != null) {
            value = initializer.a();
            initializer = null;
        }
        return value;
    }
}
