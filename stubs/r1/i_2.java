// Stand-in for kotlin.Result.Failure (R8 name r1.i_2): the failed outcome of a runCatching block.
package r1;

public final class i_2 {
    public final Throwable a;

    public i_2(Throwable exception) {
        this.a = exception;
    }
}
