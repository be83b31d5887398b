// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistryKt (R8 name P.m_2): a is LocalSaveableStateRegistry, null where none is provided.
package P;

public final class m_2 {
    public static final G.U0_2 a = new G.U0_2(null);
}
