package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** What an error view does when the user asks to try again. */
fun interface ErrorRetry {
    fun retry()
}

/** A progress indicator shown while content loads. */
@Composable
fun LoadingSpinner(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier = modifier)
}

/**
 * The message of a failure (defaultMessage when it has none), with a button that calls retry.
 */
@Composable
fun ErrorMessage(message: Throwable?, defaultMessage: String, retry: ErrorRetry, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = message?.message?.takeIf { it.isNotBlank() } ?: defaultMessage,
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodyMedium,
        )
        TextButton(onClick = { retry.retry() }) {
            Text(stringResource(Res.string.retry))
        }
    }
}
