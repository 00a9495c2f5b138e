package unnamed

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import com.teldalor.HostRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class SyncConditionsTest {
    /**
     * The sync scheduler's conditions come from the network and battery monitor: the sticky battery
     * broadcast seeds them, a later one changes them, and losing the default network makes them offline
     * with a new network revision; once the scheduler's scope ends the monitor's receivers are gone.
     */
    @Test
    fun conditionsFollowTheBatteryAndTheDefaultNetwork() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.appContext = app
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("plugged", 0))
        val scope = CoroutineScope(SupervisorJob())
        val state = SchedulerState(scope)
        assertEquals(false, state.current.charging)

        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("plugged", 2))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, state.current.charging)

        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val network = manager.activeNetwork
        val revision = state.current.networkRevision
        shadowOf(manager).networkCallbacks.forEach { it.onLost(network!!) }
        assertEquals(NetworkType.Offline, state.current.network)
        assertEquals(revision + 1, state.current.networkRevision)

        scope.cancel()
        assertEquals(0, shadowOf(manager).networkCallbacks.size)
    }
}
