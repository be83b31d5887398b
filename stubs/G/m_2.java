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

    /** endGroup or endNode, startGroup(key), then rememberedValue() */
    public static Object e(int key, q_2 composer, boolean node) {
        composer.p(node);
        composer.Q(key);
        return composer.G();
    }

    /** Stores a node's composite key hash through its setter. */
    public static void j(int hash, q_2 composer, int hash2, p0.h_2 setter) {
        d_2.M(setter, composer, hash);
    }
}
