package app.state;

/** The previews' empty actions; id tells the merged lambdas apart. */
public final class ValueCallback implements E1.a {
    public final int id;

    public ValueCallback(int id) {
        this.id = id;
    }

    @Override
    public final Object a() {
        return r1.m_2.a;
    }
}
