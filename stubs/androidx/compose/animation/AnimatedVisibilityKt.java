// Stand-in for androidx.compose.animation.AnimatedVisibilityKt: ColumnScope.AnimatedVisibility shows its content
// while visible, without animation.
package androidx.compose.animation;

public final class AnimatedVisibilityKt {
    public static void AnimatedVisibility(q.t_2 scope, boolean visible, O.a content, G.q_2 composer) {
        if (visible) {
            content.invoke(l.i_2.a, composer, 0);
        }
    }
}
