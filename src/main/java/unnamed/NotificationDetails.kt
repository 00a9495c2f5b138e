package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.LocalNavigator
import java.text.DateFormat
import java.util.Date

/** The detail views of the notification screen: one item with its title, time and text. */
object NotificationDetails {
    /** A notification of this device; its localized title and text are used where it has them. */
    @Composable
    @JvmStatic
    fun renderNotification(notification: NotificationData, modifier: Modifier) {
        detail(
            title = notification.titleMessage?.resolve() ?: notification.title.orEmpty(),
            category = notification.categoryMessage?.resolve() ?: notification.category,
            timestamp = notification.timestamp,
            text = notification.bodyMessage?.resolve() ?: notification.body.orEmpty(),
            modifier = modifier,
        )
    }

    /** A notification of the account. */
    @Composable
    @JvmStatic
    fun renderAccount(notification: Notification2) {
        detail(notification.title, null, notification.createdAt, notification.content, Modifier)
    }

    /** An announcement. */
    @Composable
    @JvmStatic
    fun renderAnnouncement(announcement: Announcement) {
        detail(announcement.title, null, announcement.timestamp, announcement.content, Modifier)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun detail(title: String, category: String?, timestamp: Long, text: String, modifier: Modifier) {
        val navigator = LocalNavigator.current
        Scaffold(
            modifier = modifier,
            topBar = {
                TopAppBar(
                    title = { Text(title, maxLines = 1) },
                    navigationIcon = {
                        if (navigator != null && navigator.canPop) {
                            IconButton(onClick = { navigator.pop() }) {
                                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                            }
                        }
                    },
                )
            },
        ) { padding ->
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
            ) {
                Text(title, style = MaterialTheme.typography.titleLarge)
                Spacer(Modifier.height(4.dp))
                val time = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(timestamp))
                Text(
                    if (category.isNullOrEmpty()) time else "$category · $time",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                Spacer(Modifier.height(16.dp))
                Text(text, style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}
