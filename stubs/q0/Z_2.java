// Stand-in for androidx.compose.ui.platform.ComposeView (R8 name q0.Z_2): a FrameLayout whose content a G.q_2 composes
// into plain views, with its context provided as LocalContext (a). Like a Compose layout, it takes all the space
// it is offered.
package q0;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class Z_2 extends FrameLayout implements Function2 {
    /** LocalContext */
    public static final G.U0_2 a = new G.U0_2(null);
    public G.q_2 composer;
    private O.a content;

    public Z_2(Context context) {
        super(context);
    }

    /**
     * The parent is ignored here, whereas ComposeView uses it as the parent of its composition.
     */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(O.a content) {
        this.content = content;
        if (composer == null) {
            composer = new G.q_2(this, this);
        }
        // Composes at once here, whereas ComposeView waits until it is attached to a window.
        composer.compose();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        G.q_2 c = (G.q_2) composer;
        c.startProvider(a, getContext());
        content.invoke(c, changed);
        c.endProvider();
        return Unit.INSTANCE;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(exact(widthMeasureSpec), exact(heightMeasureSpec));
    }

    private static int exact(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY) : spec;
    }
}
