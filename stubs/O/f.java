// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (R8 name O.f): b is rememberComposableLambda.
package O;

public final class f {
    public static a b(int key, Object block, G.q_2 composer) {
        // A new instance each call; Compose remembers one and updates its block.
        return new a(key, block, true);
    }
}
