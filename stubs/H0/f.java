// Stand-in for androidx.compose.ui.text.style.TextAlign (R8 name H0.f): a is the value, 3 is Center.
package H0;

public final class f {
    public final int a;

    public f(int value) {
        this.a = value;
    }
}
