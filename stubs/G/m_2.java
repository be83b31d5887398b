// Stand-in for R8-outlined Compose runtime helpers (R8 name G.m_2).
package G;

public final class m_2 {
    /** One data-class hash step: (acc + value.hashCode()) * mul. */
    public static int b(int value, int acc, int mul) {
        return (acc + Integer.hashCode(value)) * mul;
    }

    /** sb.append(value).append(ch).toString() */
    public static String g(StringBuilder builder, float value, char ch) {
        builder.append(value);
        builder.append(ch);
        return builder.toString();
    }
}
