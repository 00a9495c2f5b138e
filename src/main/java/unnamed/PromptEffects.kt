package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

object PromptEffects {
    /** Runs [task] once for each new [prompt] on [host], while the caller stays composed. */
    @Composable
    fun launch(host: MessageHost, prompt: ProSnackbarPrompt, task: ShowPromptTask) {
        LaunchedEffect(host, prompt) {
            task.run()
        }
    }
}
