// Stand-in for the EdgeToEdge scrims (R8 name b.m_2): a for light mode, b for dark mode (translucent bar colours).
package b;

public final class m_2 {
    public static final int a = 0xE6FFFFFF;
    public static final int b = 0x80000000;
}
