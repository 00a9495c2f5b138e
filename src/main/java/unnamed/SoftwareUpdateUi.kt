package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The about screen's software section on the real Compose UI. */
object SoftwareUpdateUi {
    /**
     * The app's version; the update check (where the platform has one) with its state and the
     * release it found; the release channel; the update history; and whether logs are captured.
     */
    @Composable
    @JvmStatic
    fun content(
        version: String,
        checkSupported: Boolean,
        snapshot: AppUpdateSnapshot,
        onCheck: ActionCallback,
        onRelease: Transformer,
        modifier: Modifier,
        channel: UpdateChannel,
        onChannelChange: Transformer,
        onOpenHistory: ActionCallback,
        autoCaptureLogs: Boolean,
        onAutoCaptureLogsChange: Transformer,
        config: SectionConfig,
    ) {
        Column(
            modifier.verticalScroll(rememberScrollState()).padding(config.padding.dp),
            verticalArrangement = Arrangement.spacedBy(config.spacing.dp),
        ) {
            ListItem(headlineContent = { Text("Version") }, supportingContent = { Text(version) })
            if (checkSupported) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    Button(onClick = { onCheck.invoke() }, enabled = snapshot.status != UpdateStatus.Checking) {
                        Text("Check for updates")
                    }
                    when (snapshot.status) {
                        UpdateStatus.Checking -> CircularProgressIndicator()
                        UpdateStatus.UpToDate -> Text("Up to date")
                        UpdateStatus.Error -> Text(snapshot.errorMessage ?: LocalizedStrings.checkErrorMessage())
                        else -> {}
                    }
                }
                val release = snapshot.update
                if (snapshot.status == UpdateStatus.Newer && release != null) {
                    ListItem(
                        headlineContent = { Text(ErrorMessages.updateLabel() + " " + release.version) },
                        supportingContent = { Text(release.title.ifBlank { release.name }) },
                        modifier = Modifier.clickable { onRelease.invoke(release) },
                    )
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (entry in UpdateChannel.ENTRIES) {
                        FilterChip(
                            selected = entry == channel,
                            onClick = { onChannelChange.invoke(entry) },
                            label = { Text(entry.label) },
                        )
                    }
                }
            }
            ListItem(
                headlineContent = { Text(ErrorMessages.versionsTitle()) },
                modifier = Modifier.clickable { onOpenHistory.invoke() },
            )
            ListItem(
                headlineContent = { Text("Capture logs automatically") },
                trailingContent = {
                    Switch(checked = autoCaptureLogs, onCheckedChange = { onAutoCaptureLogsChange.invoke(it) })
                },
            )
        }
    }
}
