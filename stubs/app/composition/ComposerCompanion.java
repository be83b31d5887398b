// Stand-in for androidx.compose.runtime.Composer.Companion under its readable name (app.composition.ComposerCompanion): EMPTY is G.l_2.a.
package app.composition;

public final class ComposerCompanion {
    public static final Object EMPTY = G.l_2.a;
}
