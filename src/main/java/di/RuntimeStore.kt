/*
 * Holds the shared ShieldRuntime state and the curtain-preview callback. setServiceConnected
 * changes only active, through update, which retries the copy if another writer changed state
 * meanwhile.
 */
package di

import R1.E_2
import R1.q_2
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.update
import model.ShieldRuntime

/** The runtime state shared by the service, the tile and the screen. */
class RuntimeStore {
  @JvmField val state = E_2(ShieldRuntime())
  @JvmField val runtime = q_2(state)

  /** Shows a curtain preview; set by the connected service, null otherwise. */
  @JvmField val curtainRequest = AtomicReference<(() -> Any?)?>(null)

  fun setServiceConnected(connected: Boolean) = state.update { it.copy(active = connected) }
}
