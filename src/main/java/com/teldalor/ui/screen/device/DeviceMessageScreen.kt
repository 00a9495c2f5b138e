/*
 * Shows the message history with one peer device and sends new messages to that peer over one of
 * its endpoints. The screen reads three flows from the injected connection manager: the device
 * list supplies the peer's endpoints, the active endpoint is preferred among them, and the epoch
 * value triggers reloads. One local function, loadConversation, fills the shared message, loading,
 * error and has-more states; it runs on each epoch change, on retry, on "Load More" and after each
 * successful send. Screen state is remembered per peerDeviceId, so switching peers starts fresh,
 * and a message listener is registered per peer and endpoint and unregistered when the peer
 * changes or the screen leaves composition.
 */
package com.teldalor.ui.screen.device

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import unnamed.*

/**
 * A screen that displays the conversation history with a specific peer device.
 * Users can read past messages and send new ones if the peer is currently connected.
 *
 * @property peerDeviceId The Device ID of the peer.
 * @property deviceName The name of the device.
 * @property initialEndpoint The endpoint to prefer when the active one is not among the peer's endpoints.
 */
data class DeviceMessageScreen(
    val peerDeviceId: String,
    val deviceName: String,
    val initialEndpoint: ComparableHolder?
) : DisplayNamedHelper
{
    /**
     * Renders the UI for the conversation screen.
     *
     * The layout is a [Scaffold] with a top bar and a content area holding the message list
     * and the message input bar.
     *
     * 1. **Manual Pagination**: Uses a "Load More" button.
     * 2. **Endpoint Selection**: Prefers the active endpoint, then [initialEndpoint], then the first
     *    of the peer's endpoints.
     * 3. **Reloading**: Reloads the conversation whenever the connection epoch changes.
     * 4. **Conditional Input**: The "Send" button is enabled only while an endpoint is selected.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun render(){

        // Used only by the back button, which pops this screen.
        val appNavigator = LocalAppNavigator.requireAppNavigator()

        // One manager serves the device flows, the conversation store, listener registration and
        // sending.
        val connectionManager: DeviceConnectionManager = koinInject()

        // Each collectAsState recomposes the screen on every emission, so the endpoint choice
        // below is recomputed whenever the device list or the active endpoint changes.
        val deviceInfoSet by connectionManager.deviceListFlow.collectAsState()
        val activeEndpointId by connectionManager.cacheRepo.collectAsState()
        // Read only as a LaunchedEffect key; a new value restarts that effect and reloads the
        // first page.
        val connectionEpoch by connectionManager.deviceFlow2.collectAsState()

        // Only the endpoints belonging to this peer, in a deterministic order.
        val availableEndpoints = deviceInfoSet
            .filter { it.deviceId == peerDeviceId }
            .sortedBy { it.endpoint }
        // Prefer the active endpoint, then the initial one, then the first available.
        val selectedEndpoint = activeEndpointId?.takeIf { it in availableEndpoints }
            ?: initialEndpoint?.takeIf { it in availableEndpoints }
            ?: availableEndpoints.firstOrNull()
        // Connected here means only that this peer has some known endpoint; it gates the text
        // field and, through canSend, the send button.
        val isConnected = selectedEndpoint != null

        // Coroutines for retry, load-more and send run in this scope and are cancelled when the
        // screen leaves composition.
        val coroutineScope = rememberCoroutineScope()

        // Passed to the SnackbarHost below and used to report send failures.
        val notifier = rememberNotifier()

        // Shared by the LazyColumn and by loadConversation and the send handler, which scroll it.
        val listState = rememberLazyListState()

        // Internal State
        var messages = remember(peerDeviceId) { mutableStateOf(emptyList<ConversationMessageHolder>()) }
        // Starts true so the spinner shows before the first load completes.
        var isLoading = remember(peerDeviceId) { mutableStateOf(true) }
        // Shown as a full error view only while no messages are loaded; with messages present the
        // list stays visible.
        var loadError = remember(peerDeviceId) { mutableStateOf<Throwable?>(null) }
        var hasMore = remember(peerDeviceId) { mutableStateOf(false) }
        // Kept apart from isLoading so only the Load More button shows progress and is disabled
        // while that fetch runs.
        var isLoadingMore = remember(peerDeviceId) { mutableStateOf(false) }

        var draftText = remember(peerDeviceId) { mutableStateOf("") }
        val sendingInProgress = remember(peerDeviceId) { mutableStateOf(false) }
        val selectedMessageKeys = remember(peerDeviceId) { mutableStateOf(emptySet<String>()) }

        // Calculate byte and character counts for message limits in realtime.
        val utf8ByteCount = remember(draftText.value) { draftText.value.encodeToByteArray().size }
        // Counts code points rather than UTF-16 units, so "a😀" has length 3 but shows a count of
        // 2; an unpaired surrogate counts as one.
        val characterCount = remember(draftText.value) {
            val text = draftText.value
            var index = 0
            var count = 0
            while (index < text.length) {
                val char = text[index]
                // A high surrogate followed by a low surrogate counts as one character.
                index += if (char in '\uD800'..'\uDBFF' &&
                    index + 1 < text.length &&
                    text[index + 1] in '\uDC00'..'\uDFFF') 2 else 1
                count++
            }
            count
        }
        // 1048576 bytes is 1 MiB; above it the field is marked as an error and the counter turns
        // the error color.
        val isOverLimit = utf8ByteCount > 1048576
        // All four must hold. A whitespace-only draft such as "   " has 3 bytes but fails
        // isNotBlank, and a draft over 1048576 bytes fails the range even when connected.
        val canSend = isConnected &&
                !sendingInProgress.value &&
                draftText.value.isNotBlank() &&
                utf8ByteCount in 1..1048576

        // Replaces the whole list on each call instead of appending, so a load-more call refetches
        // everything already shown plus one page.
        suspend fun loadConversation(loadMore: Boolean) {
            // The spinner is only for a first load; a reload with messages present keeps the list
            // on screen.
            isLoading.value = messages.value.isEmpty()
            loadError.value = null

            try {
                // Loading more asks for the messages already shown plus one more page of 50.
                val limit = if (loadMore) messages.value.size.toLong() + 50L else 50L
                val newMessages = connectionManager.conversationStore().getMessages(
                    limit = limit,
                    peerDeviceId = peerDeviceId
                )

                // The store's result is shown in reverse of the order getMessages returns it.
                val sorted = newMessages.reversed()
                messages.value = sorted
                // A full result is taken to mean that more messages may exist, which shows the
                // "Load More" item.
                hasMore.value = newMessages.size.toLong() == limit

                // After loading earlier messages, scroll to the last item of the list.
                if (loadMore && messages.value.isNotEmpty()) {
                    // With 100 messages this scrolls to index 99.
                    listState.scrollToItem(messages.value.lastIndex, 0)
                }

            } catch (e: CancellationException) {
                // Rethrown so that cancelling the caller, such as an effect restarting on a new
                // epoch, is not recorded as a load error.
                throw e
            } catch (t: Throwable) {
                // The previous messages are left in place, so the error view appears only if
                // nothing had loaded before.
                loadError.value = t
            } finally {
                // Clears the spinner after success, failure or cancellation alike.
                isLoading.value = false
            }
        }

        // Keyed on the endpoint value rather than the holder, so registration repeats only when
        // the peer or the chosen endpoint changes; with no endpoint available, null is passed.
        LaunchedEffect(peerDeviceId, selectedEndpoint?.endpoint) {
            // Register a listener for incoming messages from this peer on the selected endpoint.
            connectionManager.signalingClient
                .registerMessageListener(peerDeviceId, selectedEndpoint)
        }

        // Keyed only on peerDeviceId, so the listener is removed when the peer changes or the
        // screen leaves composition, not when the endpoint changes.
        DisposableEffect(peerDeviceId) {
            onDispose {
                connectionManager.signalingClient.unregisterMessageListener(peerDeviceId)
            }
        }

        // Reload the conversation whenever the connection epoch changes.
        LaunchedEffect(connectionEpoch, peerDeviceId) {
            // Uses loadMore = false, so any extra pages loaded earlier are dropped back to the
            // first 50.
            loadConversation(loadMore = false)
        }

        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        Text(deviceName, style = MaterialTheme.typography.titleMedium)
                    },
                    navigationIcon = {
                        IconButton(onClick = {
                            appNavigator.pop()
                        })
                        {
                            Icon(
                                Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = null)
                        }
                    }
                )
            },
            snackbarHost = { SnackbarHost(notifier) }
        ) { innerPadding ->

            val sendErrorText = stringResource(Res.string.errorSendingMessage)

            // sendErrorText is resolved during composition because the send coroutine cannot call
            // the composable stringResource.
            Column(modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)) {
                // Weight 1f gives the list all height the input bar does not use, keeping the bar
                // at the bottom.
                Box(modifier = Modifier.weight(1f)) {
                    // Branch order matters: a first load shows the spinner, an error with nothing
                    // loaded shows the error view, and every other case shows the list, even when
                    // a later reload failed.
                    when {
                        isLoading.value && messages.value.isEmpty() -> {
                            LoadingSpinner(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .wrapContentSize(Alignment.Center))}
                        loadError.value != null && messages.value.isEmpty() -> {
                            ErrorMessage(
                                message = loadError.value,
                                defaultMessage = stringResource (Res.string.errorLoadingMessagesGeneric),
                                retry = ErrorRetry { coroutineScope.launch {
                                        // Retry runs a fresh first-page load, which clears
                                        // loadError before fetching.
                                        loadConversation(loadMore = false)}})}
                        else -> {
                            LazyColumn(
                                state = listState,
                                modifier = Modifier.fillMaxSize(),
                                contentPadding = PaddingValues(8.dp),
                                verticalArrangement = Arrangement.spacedBy(8.dp))
                            {
                                // The Load More item sits at index 0, ahead of the messages.
                                if (hasMore.value) {
                                    item(key =
                                        "load_more_trigger") {
                                        Box(
                                            Modifier
                                                .fillMaxWidth()
                                                .padding(16.dp),
                                            contentAlignment = Alignment.Center)
                                        {
                                            Button(
                                                onClick = {
                                                    coroutineScope.launch {
                                                        // Set before the fetch and cleared in finally, so
                                                        // the button re-enables even if the coroutine is
                                                        // cancelled.
                                                        isLoadingMore.value = true

                                                        try {
                                                            loadConversation(loadMore = true)
                                                        } finally {
                                                            isLoadingMore.value = false
                                                        }
                                                    }},
                                                enabled = !isLoadingMore.value)
                                            {
                                                if (isLoadingMore.value) {
                                                    CircularProgressIndicator(
                                                        modifier = Modifier.size(16.dp),
                                                        strokeWidth = 2.dp)
                                                } else {
                                                    Text(stringResource(Res.string.loadMore))
                                                }
                                            }
                                        }
                                    }
                                }

                                // Keyed by primaryKey so rows keep their identity across full-list
                                // reloads; keys must be unique within the list.
                                items(items = messages.value, key = { it.primaryKey }) {
                                    message ->
                                    ConversationMessageItemHandler(message = message)}}}}
                }

                // Input bar area with the text field and character counter.
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .imePadding()) {
                    Row(
                        modifier = Modifier.padding(8.dp),
                        verticalAlignment = Alignment.CenterVertically)
                    {
                        // Disabled with no endpoint, but the draft is kept and reappears when an
                        // endpoint returns.
                        OutlinedTextField(
                            value = draftText.value,
                            onValueChange = {
                                draftText.value = it
                            },
                            placeholder = {
                                Text(if (isConnected)
                                    stringResource(Res.string.typeMessageHere)
                                else
                                    stringResource(Res.string.waitingForConnection))
                            },
                            enabled = isConnected,
                            isError = isOverLimit,
                            modifier = Modifier.weight(1f),
                            maxLines = 5)

                        Spacer(Modifier.width(8.dp))

                        IconButton(
                            onClick = {
                                coroutineScope.launch {
                                    sendingInProgress.value = true

                                    try {
                                        // The button is enabled only when canSend holds, which
                                        // requires selectedEndpoint to be non-null in the
                                        // composition that built this handler.
                                        val toEndpoint = selectedEndpoint!!
                                        val result = connectionManager.sendConversationMessage(
                                            endpoint = toEndpoint,
                                            message = draftText.value)
                                        // getOrThrow turns a failed Result into an exception, so
                                        // send failures reach the catch below and the draft is
                                        // kept.
                                        result.getOrThrow()

                                        // The draft is cleared only after the send succeeded.
                                        draftText.value = ""

                                        // Reload the messages list to include the newly sent item.
                                        loadConversation(loadMore = false)
                                        // Index 0 is the Load More item whenever hasMore is true.
                                        listState.scrollToItem(0)
                                    } catch (t: Throwable) {
                                        // SnackbarHostState.showSnackbar suspends until the
                                        // snackbar is dismissed, so sendingInProgress stays true,
                                        // and sending stays disabled, until then.
                                        notifier.showSnackbar(sendErrorText)
                                    } finally {
                                        // Re-enables sending whether the send succeeded, failed or
                                        // was cancelled.
                                        sendingInProgress.value = false
                                    }
                                }
                            },
                            enabled = canSend
                        ) {
                            Icon(
                                Icons.AutoMirrored.Filled.Send,
                                contentDescription = stringResource(Res.string.sendMessage))
                        }
                    }

                    // Character counter, highlighted when the message is over the size limit.
                    Text(
                        text = characterCount.toString(),
                        style = MaterialTheme.typography.labelSmall,
                        color = if (isOverLimit)
                            MaterialTheme.colorScheme.error
                        else
                            MaterialTheme.colorScheme.onSurfaceVariant,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
                }
            }
        }
    }

    // Built from peerDeviceId, so screens for different peers get different names.
    override val displayName = "DeviceMessageScreen:" + peerDeviceId
}
