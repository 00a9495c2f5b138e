package unnamed

import kotlinx.coroutines.launch

/**
 * The form of a provider that has one of its own (NFS, the HTTP directory) while the network add
 * screen has it chosen: its values (StorageFormValues), the message each field that does not hold
 * gets for the provider, the entry the values make, and the save that hands that entry on.
 */
class ProviderForm(
    @JvmField val provider: String,
    private val state: OAuthState,
    private val onSaved: SuspendCallback,
) {
    /** The values as typed; every edit replaces them. They start at the defaults of a new entry. */
    @JvmField
    val values: SnapshotValueCell = ResultUtils.stateOf(
        AccountInfo2(0, null, null, null, null, null, null, null, 0, null, null, null, null, null, false, false),
    )

    fun formValues(): AccountInfo2 = values.getValue() as AccountInfo2

    fun update(values: AccountInfo2) = this.values.setValue(values)

    /** The message of each field that does not hold, keyed by field ("server", "version", "export", ...). */
    fun buildOptions(): Map<*, *> = formValues().validate(provider)

    /** The entry the values make, or null while a field does not hold. */
    fun config(): CrossEndpointCopy? = if (buildOptions().isEmpty()) formValues().toRequest(provider, "", false) else null

    /** The entry the values make; values that do not hold fail with the first message. */
    fun connectionConfig(): CrossEndpointCopy = formValues().toRequest(provider, "", false)

    /** Saves the entry the values make through the screen's callback; nothing while a field does not hold. */
    fun save() {
        val config = config() ?: return
        state.pendingJob = state.scope.launch { onSaved.invoke(config) }
    }
}
