// Stand-in for the Composer.Empty marker type (R8 name G.X_2).
package G;

public final class X_2 {
}
