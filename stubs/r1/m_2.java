// Stand-in for kotlin.Unit (R8 name r1.m_2): a is Unit.INSTANCE.
package r1;

public final class m_2 {
    public static final Object a = kotlin.Unit.INSTANCE;
}
