// Stand-in for kotlin.Unit under its readable name (app.util.UnitValue); r1.m_2.a is the value.
package app.util;

public final class UnitValue {
    public static final Object INSTANCE = r1.m_2.a;
}
