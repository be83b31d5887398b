// Stand-in for kotlin.text.StringsKt (R8 name N1.k_2): N(text, ch, start, mask) is indexOf(ch, start) with ignoreCase left false.
package N1;

public final class k_2 {
    public static int N(CharSequence text, char ch, int startIndex, int mask) {
        return kotlin.text.StringsKt.indexOf(text, ch, startIndex, false);
    }
}
