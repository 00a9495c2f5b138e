package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect

object ScreenResumeEffect {
    /** Runs [onEvent] each time the screen's lifecycle resumes, such as on coming back from a settings page. */
    @JvmStatic
    @Composable
    fun renderSectionHeader(onEvent: ActionCallback) {
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { onEvent.invoke() }
    }
}
