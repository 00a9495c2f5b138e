package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.teldalor.ui.screen.webrtc.WebRtcRoomEditScreen
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The form slot of the room edit screen, with every field state and the checks computed by the screen. */
class RoomEditContent(
    val urlState: MutableScreenState,
    val urlError: Boolean,
    val urlTooLong: Boolean,
    val source: RoomSource,
    val availableSources: List<*>,
    val sourceNameState: MutableScreenState,
    val rawValues: RoomPair,
    val usernameState: MutableScreenState,
    val usernameError: Boolean,
    val officialPasswordState: MutableScreenState,
    val passwordState: MutableScreenState,
    val passwordError: Boolean,
    val passwordInvalid: Boolean,
    val stunState: MutableScreenState,
    val turnUrlState: MutableScreenState,
    val turnUsernameState: MutableScreenState,
    val turnPasswordState: MutableScreenState,
    val showPasswordState: MutableScreenState,
    val officialState: MutableScreenState,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val insets = ComposeBridge.unwrap(padding) as? PaddingValues ?: PaddingValues()
        val body: @Composable () -> Unit = { RoomEditForm(this, insets) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(ComposeBridge.composer(composer), 0)
        return Unit
    }
}

/** Saves the draft: a new room is added, an existing one updated; back on success, a message on failure. */
class RoomActionCallback(
    private val canSave: Boolean,
    private val scope: CoroutineScope,
    private val screen: WebRtcRoomEditScreen,
    private val engine: SyncEngine,
    private val draft: RoomDraft,
    private val navigator: Context3,
    private val notifier: Notifier,
) : ActionCallback {
    override fun invoke(): Any? {
        if (!canSave) return Unit
        scope.launch {
            val room = screen.room
            val saved = if (room != null) engine.update(room, draft) else engine.create(draft) != null
            if (saved) {
                withContext(Dispatchers.Main) { navigator.pop() }
            } else {
                notifier.real.showSnackbar(ErrorMessages.saveFailedMessage())
            }
        }
        return Unit
    }
}

/** Tests the draft's signalling server: connects to it and tells whether it answered. */
class RoomEffectCallback(
    private val canTest: Boolean,
    private val scope: CoroutineScope,
    private val pendingState: MutableScreenState,
    private val draft: RoomDraft,
    private val notifier: Notifier,
    private val cache: CacheHolder2,
) : ActionCallback {
    override fun invoke(): Any? {
        if (!canTest || pendingState.value == true) return Unit
        pendingState.setValue(true)
        scope.launch {
            val error = try {
                openSignaling(draft.username)
            } catch (e: Exception) {
                e.message ?: e.toString()
            }
            pendingState.setValue(false)
            notifier.real.showSnackbar(
                if (error == null) formatTemplate(arrayOf(draft.username), ErrorMessages.connectedTemplate)
                else ErrorMessages.notConnected + ": " + error
            )
        }
        return Unit
    }

    /** Connects the app's signalling client to url: null once it is connected, else the error it reported. */
    private suspend fun openSignaling(url: String): String? = coroutineScope {
        val client = SignalingClient(url, emptyMap<String, String>())
        val outcome = async(start = CoroutineStart.UNDISPATCHED) {
            merge(client.status.filter { it == RoomConnectionState.Connected }.map { null }, client.errors.map { it as String }).first()
        }
        client.connect(this)
        try {
            outcome.await()
        } finally {
            client.close()
        }
    }
}

/**
 * Runs when the edited room changes: an existing official room is read again from the store and
 * its fields filled from it; saving it is allowed once that is done.
 */
class SyncCoroutine2(
    private val screen: WebRtcRoomEditScreen,
    private val engine: SyncEngine,
    private val notifier: Notifier,
    private val officialState: MutableScreenState,
    private val officialConfirmedState: SessionToken,
    private val nameState: MutableScreenState,
    private val stunState: MutableScreenState,
    private val turnUrlState: MutableScreenState,
    private val turnUsernameState: MutableScreenState,
    private val turnPasswordState: MutableScreenState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : SuspendBiFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Any? = { run() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    private suspend fun run(): Any? {
        val room = screen.room ?: return Unit
        if (officialState.value != true) return Unit
        val stored = engine.refreshCache().firstOrNull { it.key == room.key }
        if (stored == null) {
            notifier.real.showSnackbar(ErrorMessages.notConnected)
            return Unit
        }
        nameState.setValue(stored.name)
        stunState.setValue(stored.stunUrl)
        turnUrlState.setValue(stored.turnUrl)
        turnUsernameState.setValue(stored.turnUsername)
        turnPasswordState.setValue(stored.turnPassword)
        (officialConfirmedState as MutableScreenState).setValue(true)
        return Unit
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RoomEditTopBarContent(title: String, onBack: () -> Unit) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/** The room test button: it runs [onTest], showing a progress circle while [testing]. */
@Composable
fun RoomTestButton(testing: Boolean, onTest: Any) {
    OutlinedButton(onClick = { ComposeBridge.invokeAction(onTest) }, enabled = !testing) {
        if (testing) CircularProgressIndicator(modifier = Modifier.padding(end = 8.dp)) else Text(ErrorMessages.connectedLabel)
    }
}

@Composable
fun RoomEditForm(form: RoomEditContent, padding: PaddingValues) {
    val official = form.source == RoomSource.Official
    val locked = form.officialState.value == true
    val showPassword = form.showPasswordState.value == true
    Column(
        modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (item in form.availableSources) {
                val source = item as RoomSource
                FilterChip(
                    selected = source == form.source,
                    onClick = { form.sourceNameState.setValue(source.name) },
                    label = { Text(source.label) },
                )
            }
        }
        RoomField(form.urlState, "Name", form.urlError, enabled = true)
        if (official) {
            OutlinedTextField(
                value = form.rawValues.first,
                onValueChange = {},
                readOnly = true,
                label = { Text("WSS") },
                modifier = Modifier.fillMaxWidth(),
            )
            RoomField(form.officialPasswordState, "Room ID", false, enabled = !locked)
        } else {
            RoomField(form.usernameState, "WSS", form.usernameError, enabled = true)
            RoomField(form.passwordState, "Room ID", form.passwordError || form.passwordInvalid, enabled = true)
        }
        RoomField(form.stunState, "STUN", false, enabled = true)
        RoomField(form.turnUrlState, ErrorMessages.turnMessage, false, enabled = true)
        RoomField(form.turnUsernameState, ErrorMessages.turnMessage + " user", false, enabled = true)
        OutlinedTextField(
            value = form.turnPasswordState.value as String,
            onValueChange = { form.turnPasswordState.setValue(it) },
            label = { Text(ErrorMessages.turnMessage + " password") },
            singleLine = true,
            visualTransformation = if (showPassword) VisualTransformation.None else PasswordVisualTransformation(),
            trailingIcon = {
                IconButton(onClick = { form.showPasswordState.setValue(!showPassword) }) {
                    Icon(if (showPassword) Icons.Filled.VisibilityOff else Icons.Filled.Visibility, contentDescription = null)
                }
            },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
private fun RoomField(state: MutableScreenState, label: String, error: Boolean, enabled: Boolean) {
    OutlinedTextField(
        value = state.value as String,
        onValueChange = { state.setValue(it) },
        label = { Text(label) },
        isError = error,
        enabled = enabled,
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
}
