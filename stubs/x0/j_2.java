// Stand-in for the MultiParagraphIntrinsics width lambdas (R8 name x0.j_2): id 0 is the widest max intrinsic width of the paragraphs, id 1 the widest min.
package x0;

import app.eventlog.SettingsStore;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class j_2 implements Function0 {
    public final SettingsStore b;
    public final int c;

    public j_2(SettingsStore store, int id) {
        this.b = store;
        this.c = id;
    }

    @Override
    public Object invoke() {
        float width = 0f;
        for (Object info : (List) b.charBuffer) {
            m_2 intrinsics = ((l_2) info).a;
            width = Math.max(width, c == 0 ? intrinsics.c() : intrinsics.a());
        }
        return width;
    }
}
