// Stand-in for androidx.compose.ui.unit.Density (R8 name I0.b_2): pixels per dp and the font scale.
package I0;

/**
 * Only the two values; Compose's Density also converts dp and sp.
 */
public interface b_2 {
    float getDensity();

    float getFontScale();
}
