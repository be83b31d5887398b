// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (R8 name R1.q_2): the read-only view of d.
package R1

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class q_2<T>(@JvmField val d: E_2<T>) : StateFlow<T> by d
