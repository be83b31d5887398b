// Stand-in for androidx.compose.ui.text.font.FontWeight (R8 name B0.n_2): a is the weight; g is SemiBold.
package B0;

public final class n_2 {
    public static final n_2 g = new n_2(600);
    public final int a;

    /**
     * Accepts any weight; Compose's FontWeight requires a weight from 1 to 1000.
     */
    public n_2(int weight) {
        this.a = weight;
    }
}
