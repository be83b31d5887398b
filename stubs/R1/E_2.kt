// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (R8 name R1.E_2): a real MutableStateFlow; j(expect, update) is updateState.
package R1

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class E_2<T> private constructor(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    constructor(value: T) : this(MutableStateFlow(value))

    @Suppress("UNCHECKED_CAST")
    fun j(expected: Any?, newValue: Any?): Boolean {
        val update = (if (newValue === S1.c_2.b) null else newValue) as T
        if (expected == null) {
            flow.value = update
            return true
        }
        return flow.compareAndSet((if (expected === S1.c_2.b) null else expected) as T, update)
    }
}
