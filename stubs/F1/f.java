// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker (R8 name F1.f).
package F1;

public final class f {
}
