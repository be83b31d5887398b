// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap (R8 name G.n0_2): the locals a node records (unused here).
package G;

public final class n0_2 {
}
