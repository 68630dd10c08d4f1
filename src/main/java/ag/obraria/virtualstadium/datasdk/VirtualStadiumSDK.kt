package ag.obraria.virtualstadium.datasdk

import ag.obraria.virtualstadium.datasdk.utils.LocalStorage
import app.endpoints.ServerConfig as Config
import io.github.aakira.napier.DebugAntilog
import io.github.aakira.napier.Napier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.component.KoinComponent
import setup.SdkSetup

object VirtualStadiumSDK : KoinComponent {
  private val initMutex = Mutex()

  /**
   * Sets up the SDK with the given application context. Runs under a mutex so
   * concurrent initializations don't overlap; enables debug logging when configured.
   */
  internal suspend fun setUpSdk(
    context: Any,
  ) {
    // Calls are serialized, not deduplicated; every init call runs setup again.
    initMutex.withLock {
      val debug = Config.DEBUG
      // Throws ClassCastException unless context is the Application (LocalStorage).
      SdkSetup.setUp(context as LocalStorage)

      if (debug) Napier.base(DebugAntilog())
    }
  }

  fun init(context: Any) {
    // Returns before setup finishes; any failure, including a failed cast, is raised inside this
    // coroutine, not to the caller.
    CoroutineScope(Dispatchers.IO).launch {
      setUpSdk(context)
    }
  }
}
