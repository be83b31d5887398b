// Stand-in for kotlin.Pair under its readable name (app.util.ValuePair); r1.g_2 is the class.
package app.util;

public class ValuePair extends r1.g_2 {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
