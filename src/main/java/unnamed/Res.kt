package unnamed

import androidx.compose.runtime.Composable

/** The texts of the device conversation screen. */
object Res {
    object string {
        @JvmField
        val errorLoadingMessagesGeneric = StringResource("Error loading messages")

        @JvmField
        val errorSendingMessage = StringResource("Error sending message")

        @JvmField
        val loadMore = StringResource("Load more")

        @JvmField
        val retry = StringResource("Retry")

        @JvmField
        val sendMessage = StringResource("Send message")

        @JvmField
        val typeMessageHere = StringResource("Type a message here")

        @JvmField
        val waitingForConnection = StringResource("Waiting for connection")
    }
}

/** The text of resource. */
@Composable
fun stringResource(resource: StringResource): String = resource.pattern
