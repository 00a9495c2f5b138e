package unnamed

import com.teldalor.ui.screen.network.NetworkEditScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Save handler of the network edit screen: builds the edited config from the form, as the check
 * does, stores it for the screen's entry and leaves the screen. Nothing is saved while the
 * provider sign-in state is in use (the provider saves through its own handler), while the form
 * cannot be saved or while a save runs.
 */
class SaveAction(
    private val authState: Any?,
    private val scope: CoroutineScope,
    private val savingState: MutableValue,
    private val canSave: Boolean,
    private val config: CrossEndpointCopy,
    private val directLink: DirectLinkAddress?,
    private val formValid: Boolean,
    private val type: String,
    private val extras: RequestParams,
    private val smbShare: String,
    private val s3Endpoint: ServerAddress?,
    private val ftpAddress: ResourceLabel?,
    private val sftpAddress: ResourceLabel?,
    private val smbAddress: ServerInfo?,
    private val webDavEndpoint: ServerAddress?,
    private val separator: String,
    private val passwordState: MutableValue,
    private val nameState: MutableValue,
    private val usernameState: MutableValue,
    private val ftpPassiveState: MutableValue,
    private val ftpTlsState: MutableValue,
    private val ftpModeState: MutableValue,
    private val sftpAuthState: MutableValue,
    private val sftpKeyState: MutableValue,
    private val sftpPassphraseState: MutableValue,
    private val smbDomainState: MutableValue,
    private val webDavAuthState: MutableValue,
    private val webDavTokenState: MutableValue,
    private val webDavHeaderNameState: MutableValue,
    private val webDavHeaderValueState: MutableValue,
    private val webDavHeadersState: MutableValue,
    private val s3BucketState: MutableValue,
    private val s3RegionState: MutableValue,
    private val s3PrefixState: MutableValue,
    private val s3PathStyleState: MutableValue,
    private val addressState: MutableValue,
    private val checkState: Any?,
    private val navigator: Context3,
    private val repository: StorageRepository,
    private val screen: NetworkEditScreen,
    private val networkStore: NetworkStore,
) : Producer {
    override fun invoke(): Any? {
        if (authState == null && canSave && !(savingState.value as Boolean)) {
            val edited = NetworkEditScreen.buildConfig(
                canSave, config, directLink, formValid, type, extras, smbShare, s3Endpoint, ftpAddress, sftpAddress,
                smbAddress, webDavEndpoint, separator, passwordState, nameState, usernameState, ftpPassiveState,
                ftpTlsState, ftpModeState, sftpAuthState, sftpKeyState, sftpPassphraseState, smbDomainState,
                webDavAuthState, webDavTokenState, webDavHeaderNameState, webDavHeaderValueState, webDavHeadersState,
                s3BucketState, s3RegionState, s3PrefixState, s3PathStyleState, addressState,
            )
            // A config that cannot be built (an address that does not parse) saves nothing.
            if (edited != null) {
                scope.launch {
                    savingState.setValue(true)
                    try {
                        NetworkEditScreen.persistChanges(repository, screen, networkStore, edited)
                        navigator.pop()
                    } finally {
                        savingState.setValue(false)
                    }
                }
            }
        }
        return Unit
    }
}
