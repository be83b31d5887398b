/*
 * Keeps one AppContainer per process, which builds its stores from files in the app's filesDir.
 */
package di

import android.content.Context
import app.eventlog.EventLog
import app.eventlog.SettingsStore
import java.io.File

/** The one set of stores that the service, the tile and the screen share in a process. */
class AppContainer private constructor(context: Context) {
  @JvmField val settings = SettingsStore(File(context.filesDir, "settings.json"))
  @JvmField val runtime = RuntimeStore()
  @JvmField val eventLog = EventLog(File(context.filesDir, "events.json"))

  companion object {
    @Volatile private var instance: AppContainer? = null

    fun getInstance(context: Context): AppContainer =
      instance ?: synchronized(this) {
        // Double-checked locking. @Volatile lets the fast path see a fully built instance, and the
        // second check inside synchronized stops two threads from each building one.
        // applicationContext keeps no Activity alive.
        instance ?: AppContainer(context.applicationContext).also { instance = it }
      }
  }
}
