// Stand-in for kotlinx.coroutines.BuildersKt (R8 name O1.z): n is launch, handed on to kotlinx; bit 1 of defaults
// means no extra context.
package O1;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class z {
    public static Object n(CoroutineScope scope, Object context, Function2 block, int defaults) {
        CoroutineContext extra = (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
        return BuildersKt.launch(scope, extra, CoroutineStart.DEFAULT, (Function2) block);
    }
}
