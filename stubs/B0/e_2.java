// Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver (R8 name B0.e_2): the platform's default typeface is used.
package B0;

public interface e_2 {
}
