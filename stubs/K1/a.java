// Stand-in for kotlin.ranges.ClosedFloatRange (R8 name K1.a): a is the start, b the end.
package K1;

/**
 * No contains or equals here, unlike Kotlin's ClosedFloatRange.
 */
public final class a {
    public final float a;
    public final float b;

    public a(float start, float endInclusive) {
        this.a = start;
        this.b = endInclusive;
    }
}
