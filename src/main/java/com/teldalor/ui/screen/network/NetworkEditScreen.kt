/*
 * Renders the editor for one saved network connection and turns its form into a new connection
 * config. render gets the NetworkStore and StorageRepository view models and keeps one saveable
 * state per form input, keyed by the entry id. It parses the address into the form each protocol
 * needs, derives error texts and validity flags, and passes the states, errors and two remembered
 * actions to ScreenScaffold. buildConfig assembles a draft config from those states, and the check
 * source receives that draft. persistChanges stores an edited config, reconnects the stored entry
 * and re-opens it when it was the active folder.
 */
package com.teldalor.ui.screen.network

import kotlinx.coroutines.CoroutineScope

import unnamed.AddressParser
import unnamed.ComposableLambdas
import unnamed.Composer
import unnamed.ComposerEmpty
import unnamed.ComposerImpl
import unnamed.ConfigFieldInit
import unnamed.RemoteSources
import unnamed.NetworkEditSaveAction
import unnamed.ConnectionExtras
import unnamed.ConnectionNames
import unnamed.DirectLinkAddress
import unnamed.NetworkShareProvider
import unnamed.DisplayNamed
import unnamed.DownloadEntry
import unnamed.TaskItemComposable
import unnamed.EditScreenContents
import unnamed.EmptyContext
import unnamed.ExtrasFieldInit
import unnamed.FabContent
import unnamed.FtpMode
import unnamed.FtpOptions
import unnamed.WebDavHeaderEntry
import unnamed.AuthSectionContent
import unnamed.HostPort
import unnamed.HttpEndpoint
import unnamed.Locales
import unnamed.MutableValue
import unnamed.NavigatorContent
import unnamed.AppNavigatorUtils
import unnamed.NetworkEditRestart
import unnamed.NetworkStore
import unnamed.OAuthProviders
import unnamed.OAuthSaveHandler
import unnamed.OAuthState
import unnamed.S3Options
import unnamed.ScopeFactory
import unnamed.Producer
import unnamed.SaveableStates
import unnamed.SaveAction
import unnamed.ScreenScaffold
import unnamed.SecretFieldInit
import unnamed.RepoList
import unnamed.SftpOptions
import unnamed.SmbOptions
import unnamed.SnackbarErrorHandler
import unnamed.SnackbarHostContent
import unnamed.SmbAddress
import unnamed.SnackbarState
import unnamed.SnackbarStateFactory
import unnamed.SourceType
import unnamed.StateFactory
import unnamed.StorageRepository
import unnamed.StringTable
import unnamed.Strings
import unnamed.SuspendCallback
import unnamed.CrossEndpointCopy
import unnamed.ViewModelOwners
import unnamed.ProviderHelpers
import unnamed.WebDavAuthType
import unnamed.WebDavOptions

/**
 * Wraps the DownloadEntry being edited. render reads its id and config, and persistChanges finds
 * the stored entry again by state.id.
 */
class NetworkEditScreen(
    @JvmField val state: DownloadEntry,
) : DisplayNamed {

    /**
     * rememberedValue takes no key, so each remembered value is tied to its position in the call
     * order. Adding, removing or reordering any remember step below shifts the slot that every
     * later step reads, including the steps inside rememberField.
     */
    override fun render(changed: Int, composer: Composer?) {
        val comp = composer as ComposerImpl
        comp.startRestartGroup(945361874)
        // Merges the caller's flags with 4 when this screen instance reports a change and with 2
        // when it does not. The later checks of (dirty and 0xe) == 4 read that bit back.
        val dirty = changed or (if (comp.changed(this)) 4 else 2)
        // Decides from the low bits of dirty whether the body runs. When it does not, the else
        // branch skips to the group end and nothing below is recomputed.
        if (comp.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val navigator = AppNavigatorUtils.requireAppNavigator(AppNavigatorUtils.localAppNavigator, comp)
            val storeOwner = ViewModelOwners.current(comp)
            val storeChanged = comp.changed(null) or comp.changed(storeOwner)
            val storedStore = comp.rememberedValue()
            val empty = ComposerEmpty.marker
            // Reuses the remembered store unless the owner changed or the slot is still empty. In
            // either of those cases the NetworkStore view model is fetched from the current owner.
            val networkStore = (if (storeChanged || storedStore === empty) {
                ProviderHelpers.getOrCreateViewModel(NetworkStore::class.java, storeOwner, null, null, comp)
            } else {
                storedStore
            }) as NetworkStore
            val repositoryOwner = ViewModelOwners.current(comp)
            val repositoryChanged = comp.changed(null) or comp.changed(repositoryOwner)
            val storedRepository = comp.rememberedValue()
            // Same lookup as for the store, applied to the StorageRepository view model, through
            // its own slot.
            val repository = (if (repositoryChanged || storedRepository === empty) {
                ProviderHelpers.getOrCreateViewModel(StorageRepository::class.java, repositoryOwner, null, null, comp)
            } else {
                storedRepository
            }) as StorageRepository
            var storedScope = comp.rememberedValue()
            // The UI scope is created only while the slot is empty and is then stored. Every later
            // pass reuses the same scope.
            if (storedScope === empty) {
                storedScope = ScopeFactory.create(EmptyContext.instance, comp)
                comp.updateRememberedValue(storedScope)
            }
            val uiScope = storedScope as CoroutineScope
            val storedSnackbar = comp.rememberedValue()
            val snackbarState = (if (storedSnackbar === empty) SnackbarStateFactory.create(comp) else storedSnackbar) as SnackbarState
            // Scope whose failures are reported through the snackbar.
            var storedErrorScope = comp.rememberedValue()
            // Built on top of uiScope and snackbarState, so both must already be resolved at this
            // point. It is created once and stored in the same way as the UI scope.
            if (storedErrorScope === empty) {
                storedErrorScope = ScopeFactory.create(SnackbarErrorHandler(uiScope, snackbarState, 1), comp)
                comp.updateRememberedValue(storedErrorScope)
            }
            val errorScope = storedErrorScope as CoroutineScope
            val entry = this.state
            val config = entry.config
            // Only these two type names can lead to the placeholder screen below. Other types
            // always get the full form.
            val oauthTypes = setOf("GoogleDrive", "Dropbox")
            val type = config.type
            // An OAuth connection whose provider is not available here only gets a placeholder screen.
            if (type in oauthTypes && OAuthProviders.supported.none { it.name == type }) {
                // This path returns before the end of render. It therefore closes its own replace
                // group and ends the restart group itself, keeping the group structure balanced.
                comp.startReplaceGroup(1175776122)
                ScreenScaffold.show(
                    null, ComposableLambdas.rememberLambda(-977102964, NavigatorContent(navigator, 27), comp), null, null,
                    null, 0, 0L, 0L, null, null, EditScreenContents.unsupportedProvider, comp, 48, 1021,
                )
                comp.end(false)
                val scope = comp.endRestartGroup()
                if (scope != null) {
                    // Registers how to rerun render with the same changed flags when this scope is
                    // invalidated. The final argument differs from the one set at the end of
                    // render.
                    scope.block = NetworkEditRestart(this, changed, 0)
                    return
                }
                return
            }
            // Opens and closes an empty group so that the full-form path also has a group at the
            // place where the placeholder path opens one.
            comp.startReplaceGroup(1176381552)
            comp.end(false)
            val extrasChanged = comp.changed(config)
            var storedExtras = comp.rememberedValue()
            // extras is refreshed whenever config changes. Every extras-keyed field below then
            // rebuilds its initializer, because changedInstance(extras) sees a new object.
            if (extrasChanged || storedExtras === empty) {
                storedExtras = config.extras
                comp.updateRememberedValue(storedExtras)
            }
            val extras = storedExtras as ConnectionExtras
            val id = entry.id
            // Decided only by the supported list, not by oauthTypes. A supported provider whose
            // name is outside that set still takes the OAuth path.
            val isOAuth = OAuthProviders.supported.any { it.name == type }
            // Each field keeps its value under the entry id. rememberField replaces only the
            // initializer when config is a different instance.
            val nameState = rememberField(comp, id, config) { ConfigFieldInit(config, 1) }
            val addressState = rememberField(comp, id, config) { ConfigFieldInit(config, 2) }
            val usernameState = rememberField(comp, id, config) { ConfigFieldInit(config, 3) }
            // The password initializer depends on both isOAuth and config, so a change to either
            // rebuilds it.
            val passwordChanged = comp.changedFlag(isOAuth) or comp.changedInstance(config)
            var passwordInit = comp.rememberedValue()
            if (passwordChanged || passwordInit === empty) {
                passwordInit = SecretFieldInit(isOAuth, config, 3)
                comp.updateRememberedValue(passwordInit)
            }
            val passwordState = SaveableStates.remember(arrayOf<Any?>(id), passwordInit as Producer, comp, 0) as MutableValue
            val authState: OAuthState?
            if (isOAuth) {
                comp.startReplaceGroup(1177028243)
                // Rebuilds the save callback when the repository, this screen (through its dirty
                // bit), the store or the navigator changes. Otherwise the remembered handler is
                // reused.
                val callbackChanged = comp.changedInstance(repository) or ((dirty and 0xe) == 4) or
                    comp.changedInstance(networkStore) or comp.changedInstance(navigator)
                var callback = comp.rememberedValue()
                if (callbackChanged || callback === empty) {
                    callback = OAuthSaveHandler(repository, this, networkStore, navigator, null)
                    comp.updateRememberedValue(callback)
                }
                // authState is non-null only on this path. Later it suppresses the draft config
                // and supplies its own checkState for the status shown.
                authState = OAuthProviders.rememberAuthState(type, entry, snackbarState, callback as SuspendCallback, comp, 448, 0)
                comp.end(false)
            } else {
                comp.startReplaceGroup(1177492715)
                comp.end(false)
                authState = null
            }
            val typeChanged = comp.changed(type)
            var storedSeparator = comp.rememberedValue()
            if (typeChanged || storedSeparator === empty) {
                // A separator chosen per type, for example "\\" for "SMB" and "/" for "FTP".
                // buildConfig uses it as the root path when the config's root is blank.
                storedSeparator = if (type == "SMB") "\\" else "/"
                comp.updateRememberedValue(storedSeparator)
            }
            val separator = storedSeparator as String
            // Every protocol's extras fields are remembered regardless of type. The slot order
            // stays fixed, and switching type keeps what was entered for other protocols.
            val ftpPassiveState = rememberField(comp, id, extras) { ExtrasFieldInit(extras, 6) }
            val ftpTlsState = rememberField(comp, id, extras) { ExtrasFieldInit(extras, 7) }
            val ftpModeState = rememberField(comp, id, extras) { ExtrasFieldInit(extras, 8) }
            val sftpKeyState = rememberField(comp, id, extras) { ExtrasFieldInit(extras, 0) }
            val sftpAuthState = rememberField(comp, id, extras) { ExtrasFieldInit(extras, 5) }
            val sftpPassphraseState = rememberField(comp, id, extras) { ExtrasFieldInit(extras, 9) }
            val smbShareState = rememberField(comp, id, extras) { ExtrasFieldInit(extras, 10) }
            val smbDomainState = rememberField(comp, id, extras) { ExtrasFieldInit(extras, 11) }
            val webDavAuthState = rememberField(comp, id, extras) { ExtrasFieldInit(extras, 12) }
            val webDavTokenState = rememberField(comp, id, extras) { ExtrasFieldInit(extras, 13) }
            val webDavHeaderNameState = rememberField(comp, id, extras) { ExtrasFieldInit(extras, 14) }
            val webDavHeaderValueState = rememberField(comp, id, extras) { ExtrasFieldInit(extras, 15) }
            val headerSaver = AuthSectionContent.saver
            // The header list uses AuthSectionContent.saver with SaveableStates.rememberWithSaver,
            // unlike the other fields, which go through SaveableStates.remember.
            val headersChanged = comp.changedInstance(extras)
            var headersInit = comp.rememberedValue()
            if (headersChanged || headersInit === empty) {
                headersInit = ExtrasFieldInit(extras, 16)
                comp.updateRememberedValue(headersInit)
            }
            val webDavHeadersState = SaveableStates.rememberWithSaver(arrayOf<Any?>(id), headerSaver, headersInit as Producer, comp, 0)
            val s3PrefixState = rememberField(comp, id, extras) { ExtrasFieldInit(extras, 1) }
            val s3BucketState = rememberField(comp, id, extras) { ExtrasFieldInit(extras, 2) }
            val s3RegionState = rememberField(comp, id, extras) { ExtrasFieldInit(extras, 3) }
            val s3PathStyleState = rememberField(comp, id, extras) { ExtrasFieldInit(extras, 4) }
            // Computed once from the current address and shared by every per-protocol validity
            // flag and error below.
            val addressBlank = (addressState.value as String).isBlank()
            val linkChanged = comp.changed(addressState.value as String)
            var storedLink = comp.rememberedValue()
            if (linkChanged || storedLink === empty) {
                // The direct-link form of the address is parsed for every type. It is reparsed
                // only when the address text changes.
                storedLink = AddressParser.parseDirectLink(1204, addressState.value as String)
                comp.updateRememberedValue(storedLink)
            }
            val directLink = storedLink as DirectLinkAddress?
            val ftpChanged = comp.changed(addressState.value as String) or comp.changed(type)
            var storedFtp = comp.rememberedValue()
            // The FTP parse gets 21, the standard FTP port. For any other type this slot holds
            // null, and it is recomputed when the address or type changes.
            if (ftpChanged || storedFtp === empty) {
                storedFtp = if (type == "FTP") AddressParser.parseHostPort(21, addressState.value as String) else null
                comp.updateRememberedValue(storedFtp)
            }
            val ftpAddress = storedFtp as HostPort?
            val sftpChanged = comp.changed(addressState.value as String) or comp.changed(type)
            var storedSftp = comp.rememberedValue()
            if (sftpChanged || storedSftp === empty) {
                // Same pattern as FTP, with 22, the standard SSH port, and only for "SFTP".
                storedSftp = if (type == "SFTP") AddressParser.parseHostPort(22, addressState.value as String) else null
                comp.updateRememberedValue(storedSftp)
            }
            val sftpAddress = storedSftp as HostPort?
            val smbChanged = comp.changed(addressState.value as String) or comp.changed(type)
            var storedSmb = comp.rememberedValue()
            if (smbChanged || storedSmb === empty) {
                // Same pattern, with 445, the standard SMB port, and only for "SMB"; the parsed
                // result may also carry a share name.
                storedSmb = if (type == "SMB") AddressParser.parseSmb(445, addressState.value as String) else null
                comp.updateRememberedValue(storedSmb)
            }
            val smbAddress = storedSmb as SmbAddress?
            val webDavChanged = comp.changed(addressState.value as String) or comp.changed(type)
            var storedWebDav = comp.rememberedValue()
            if (webDavChanged || storedWebDav === empty) {
                // For "WebDav", the whole address is parsed as a URL.
                storedWebDav = if (type == "WebDav") AddressParser.parseUrl(addressState.value as String) else null
                comp.updateRememberedValue(storedWebDav)
            }
            val webDavEndpoint = storedWebDav as HttpEndpoint?
            val s3Changed = comp.changed(addressState.value as String) or comp.changed(type)
            var storedS3 = comp.rememberedValue()
            if (s3Changed || storedS3 === empty) {
                // A blank S3 address is not parsed at all and leaves null. s3Invalid then becomes
                // true through addressBlank.
                storedS3 = if (type == "S3" && !(addressState.value as String).isBlank()) {
                    AddressParser.parseUrl(addressState.value as String)
                } else {
                    null
                }
                comp.updateRememberedValue(storedS3)
            }
            val s3Endpoint = storedS3 as HttpEndpoint?
            val directLinkInvalid = addressBlank || directLink == null
            val directLinkHost = directLink?.host ?: ""
            // The blank check comes first. An empty address therefore shows fieldRequired rather
            // than invalidAddress, and a valid address gives "".
            val directLinkError = if (addressBlank) {
                Strings.fieldRequired()
            } else if (directLink == null) {
                Strings.invalidAddress()
            } else {
                ""
            }
            val ftpInvalid = addressBlank || ftpAddress == null
            val sftpInvalid = addressBlank || sftpAddress == null
            val smbInvalid = addressBlank || smbAddress == null
            // The share field wins when it is filled. For example, a field of "  " with an address
            // that parsed to share "docs" gives "docs". If both are empty, shareMissing is true.
            var smbShare = (smbShareState.value as String).trim()
            if (smbShare.isBlank()) {
                smbShare = smbAddress?.share ?: ""
            }
            val shareMissing = smbShare.isBlank()
            val webDavInvalid = addressBlank || webDavEndpoint == null
            val s3Invalid = addressBlank || s3Endpoint == null
            // These four checks apply only to S3. For every other type they are false and do not
            // block saving.
            val s3UsernameMissing = type == "S3" && (usernameState.value as String).isBlank()
            val s3PasswordMissing = type == "S3" && (passwordState.value as String).isBlank()
            val s3BucketMissing = type == "S3" && (s3BucketState.value as String).isBlank()
            val s3RegionMissing = type == "S3" && (s3RegionState.value as String).isBlank()
            val ftpError = if (addressBlank) {
                Strings.fieldRequired()
            } else if (ftpAddress == null) {
                Strings.invalidAddress()
            } else {
                ""
            }
            val sftpError = if (addressBlank) {
                Strings.fieldRequired()
            } else if (sftpAddress == null) {
                Strings.invalidAddress()
            } else {
                ""
            }
            val smbError = if (addressBlank) {
                Strings.fieldRequired()
            } else if (smbAddress == null) {
                Strings.invalidAddress()
            } else {
                ""
            }
            val byLocale = Strings.byLocale
            // Looks up the string table for the current locale tag and falls back to
            // StringTable.WEB_DAV_HINT when no table exists for that tag.
            val webDavHint = (byLocale[Locales.currentTag()] as StringTable?)?.webDavHint() ?: StringTable.WEB_DAV_HINT
            val webDavError = if (addressBlank) {
                Strings.fieldRequired()
            } else if (webDavEndpoint == null) {
                Strings.invalidAddress()
            } else {
                ""
            }
            var s3Error = ""
            // Unlike the other protocols, a blank S3 address shows the S3-specific endpoint
            // message, looked up by locale with the same fallback.
            if (addressBlank) {
                s3Error = (byLocale[Locales.currentTag()] as StringTable?)?.s3EndpointRequired() ?: StringTable.S3_ENDPOINT_REQUIRED
            } else if (s3Endpoint == null) {
                s3Error = Strings.invalidAddress()
            }
            val isSmb = type == "SMB"
            val isS3 = type == "S3"
            // Picks the address check for the current type. Types without a parser only require a
            // non-blank address.
            val invalid = when (type) {
                "WebDav" -> webDavInvalid
                "S3" -> s3Invalid
                "FTP" -> ftpInvalid
                "SMB" -> smbInvalid
                "SFTP" -> sftpInvalid
                else -> addressBlank
            }
            // For example, an SMB address that parses but yields no share, with the share field
            // empty, gives formValid false. An S3 form also needs a username, password, bucket and
            // region.
            val formValid = !invalid && (!isSmb || !shareMissing) &&
                (!isS3 || !s3UsernameMissing && !s3PasswordMissing && !s3BucketMissing && !s3RegionMissing)
            val isDirectLink = config is NetworkShareProvider
            // Direct-link configs ignore formValid. They only need the address to parse as a
            // direct link.
            val canSave = if (isDirectLink) !directLinkInvalid else formValid
            // Follows the same rules as canSave, but is passed separately to the check action.
            val canCheck = if (isDirectLink) {
                !directLinkInvalid
            } else {
                !invalid && (!isSmb || !shareMissing) &&
                    (!isS3 || !s3UsernameMissing && !s3PasswordMissing && !s3BucketMissing && !s3RegionMissing)
            }
            var storedTesting = comp.rememberedValue()
            // Created once, with no key, so the testing flag keeps its value across recompositions
            // and config changes.
            if (storedTesting === empty) {
                storedTesting = StateFactory.mutableStateOf(false)
                comp.updateRememberedValue(storedTesting)
            }
            val testingState = storedTesting as MutableValue
            // OAuth connections get no draft. Their status comes from authState instead of the
            // check source.
            val draft = if (authState == null) {
                buildConfig(
                    canSave, config, directLink, formValid, type, extras, smbShare, s3Endpoint, ftpAddress, sftpAddress,
                    smbAddress, webDavEndpoint, separator, passwordState, nameState, usernameState, ftpPassiveState,
                    ftpTlsState, ftpModeState, sftpAuthState, sftpKeyState, sftpPassphraseState, smbDomainState,
                    webDavAuthState, webDavTokenState, webDavHeaderNameState, webDavHeaderValueState, webDavHeadersState,
                    s3BucketState, s3RegionState, s3PrefixState, s3PathStyleState, addressState,
                )
            } else {
                null
            }
            // The check source receives the draft, which may be null, together with the original
            // config and the type.
            val checkState = RemoteSources.createSource(type, draft, config, comp, 576, 8)
            // Prefers the OAuth state's own checkState whenever authState exists.
            val statusState = authState?.checkState ?: checkState
            var storedSaving = comp.rememberedValue()
            if (storedSaving === empty) {
                storedSaving = StateFactory.mutableStateOf(false)
                comp.updateRememberedValue(storedSaving)
            }
            val savingState = storedSaving as MutableValue
            // The save action captures every form state, parsed address and dependency. It is
            // rebuilt whenever any of them changes, so the remembered action holds the current
            // values.
            val saveChanged = ((dirty and 0xe) == 4) or (comp.changed(authState) or comp.changedFlag(canSave) or
                comp.changedInstance(config) or comp.changed(separator) or comp.changedInstance(directLink) or
                comp.changed(passwordState) or comp.changed(nameState) or comp.changed(usernameState) or
                comp.changedFlag(formValid) or comp.changed(type) or comp.changed(ftpPassiveState) or comp.changed(ftpTlsState) or
                comp.changed(ftpModeState) or comp.changedInstance(extras) or comp.changed(sftpAuthState) or
                comp.changed(sftpKeyState) or comp.changed(sftpPassphraseState) or comp.changed(smbShare) or
                comp.changed(smbDomainState) or comp.changed(webDavAuthState) or comp.changed(webDavTokenState) or
                comp.changed(webDavHeaderNameState) or comp.changed(webDavHeaderValueState) or
                comp.changed(webDavHeadersState) or comp.changed(s3BucketState) or comp.changed(s3RegionState) or
                comp.changedInstance(s3Endpoint) or comp.changed(s3PrefixState) or comp.changed(s3PathStyleState) or
                comp.changedInstance(ftpAddress) or comp.changed(addressState) or comp.changedInstance(sftpAddress) or
                comp.changedInstance(smbAddress) or comp.changedInstance(webDavEndpoint) or comp.changedInstance(errorScope) or
                comp.changed(checkState) or comp.changedInstance(repository)) or comp.changedInstance(networkStore) or
                comp.changedInstance(navigator)
            var saveAction = comp.rememberedValue()
            if (saveChanged || saveAction === empty) {
                saveAction = SaveAction(
                    authState, errorScope, savingState, canSave, config, directLink, formValid, type, extras, smbShare,
                    s3Endpoint, ftpAddress, sftpAddress, smbAddress, webDavEndpoint, separator, passwordState, nameState,
                    usernameState, ftpPassiveState, ftpTlsState, ftpModeState, sftpAuthState, sftpKeyState,
                    sftpPassphraseState, smbDomainState, webDavAuthState, webDavTokenState, webDavHeaderNameState,
                    webDavHeaderValueState, webDavHeadersState, s3BucketState, s3RegionState, s3PrefixState,
                    s3PathStyleState, addressState, checkState, navigator, repository, this, networkStore,
                )
                comp.updateRememberedValue(saveAction)
            }
            val onSave = saveAction as Producer
            // Uses the same keys as the save action, plus canCheck, but leaves out repository,
            // networkStore and navigator, which the check action does not receive.
            val checkChanged = comp.changed(authState) or comp.changedFlag(canCheck) or comp.changedFlag(canSave) or
                comp.changedInstance(config) or comp.changed(separator) or comp.changedInstance(directLink) or
                comp.changed(passwordState) or comp.changed(nameState) or comp.changed(usernameState) or
                comp.changedFlag(formValid) or comp.changed(type) or comp.changed(ftpPassiveState) or comp.changed(ftpTlsState) or
                comp.changed(ftpModeState) or comp.changedInstance(extras) or comp.changed(sftpAuthState) or
                comp.changed(sftpKeyState) or comp.changed(sftpPassphraseState) or comp.changed(smbShare) or
                comp.changed(smbDomainState) or comp.changed(webDavAuthState) or comp.changed(webDavTokenState) or
                comp.changed(webDavHeaderNameState) or comp.changed(webDavHeaderValueState) or
                comp.changed(webDavHeadersState) or comp.changed(s3BucketState) or comp.changed(s3RegionState) or
                comp.changedInstance(s3Endpoint) or comp.changed(s3PrefixState) or comp.changed(s3PathStyleState) or
                comp.changedInstance(ftpAddress) or comp.changed(addressState) or comp.changedInstance(sftpAddress) or
                comp.changedInstance(smbAddress) or comp.changedInstance(webDavEndpoint) or comp.changedInstance(errorScope) or
                comp.changed(checkState)
            var checkAction = comp.rememberedValue()
            if (checkChanged || checkAction === empty) {
                // The check action gets testingState and snackbarState, while the save action gets
                // savingState and the navigation and persistence objects.
                checkAction = NetworkEditSaveAction(
                    authState, canCheck, errorScope, testingState, canSave, config, directLink, formValid, type, extras,
                    smbShare, s3Endpoint, ftpAddress, sftpAddress, smbAddress, webDavEndpoint, separator, passwordState,
                    nameState, usernameState, ftpPassiveState, ftpTlsState, ftpModeState, sftpAuthState, sftpKeyState,
                    sftpPassphraseState, smbDomainState, webDavAuthState, webDavTokenState, webDavHeaderNameState,
                    webDavHeaderValueState, webDavHeadersState, s3BucketState, s3RegionState, s3PrefixState,
                    s3PathStyleState, addressState, checkState, snackbarState,
                )
                comp.updateRememberedValue(checkAction)
            }
            val onCheck = checkAction as Producer
            // Passes the navigator content, a snackbar host, the action content built from onSave,
            // authState, onCheck and testingState, and a body holding every field state, parsed
            // address, error text and validity flag.
            ScreenScaffold.show(
                null,
                ComposableLambdas.rememberLambda(509816327, NavigatorContent(navigator, 28), comp),
                null,
                ComposableLambdas.rememberLambda(1371649929, SnackbarHostContent(snackbarState, 24, 0.toByte()), comp),
                ComposableLambdas.rememberLambda(1802566730, FabContent(onSave, authState, onCheck, testingState, 1), comp),
                0, 0L, 0L, null, null,
                ComposableLambdas.rememberLambda(
                    1285407802,
                    TaskItemComposable(
                        nameState, addressState, passwordState, usernameState, ftpPassiveState, ftpTlsState,
                        ftpModeState, sftpAuthState, sftpKeyState, sftpPassphraseState, smbShareState, smbDomainState,
                        webDavAuthState, webDavTokenState, webDavHeaderNameState, webDavHeaderValueState,
                        webDavHeadersState, s3PrefixState, s3BucketState, s3RegionState, s3PathStyleState, config,
                        ftpAddress, sftpAddress, directLink, smbAddress, checkState, statusState, authState,
                        webDavEndpoint, s3Endpoint, directLinkError, directLinkHost, type, ftpError, sftpError, smbError,
                        webDavHint, webDavError, s3Error, directLinkInvalid, invalid, shareMissing, s3Invalid,
                        s3UsernameMissing, s3PasswordMissing, s3BucketMissing, s3RegionMissing,
                    ),
                    comp,
                ),
                comp, 27696, 997,
            )
        } else {
            comp.skipToGroupEnd()
        }
        // A non-null scope means this group can be restarted. The block reruns render with the
        // same changed flags.
        val scope = comp.endRestartGroup()
        if (scope != null) {
            scope.block = NetworkEditRestart(this, changed, 1)
        }
    }

    /** Remembers a saveable form field keyed by the entry id, recreating its initializer when [key] changes. */
    private fun rememberField(comp: ComposerImpl, id: Long, key: Any?, factory: () -> Any): MutableValue {
        // Compares the key by instance, so an equal but new config or extras object still rebuilds
        // the initializer.
        val keyChanged = comp.changedInstance(key)
        var init = comp.rememberedValue()
        if (keyChanged || init === ComposerEmpty.marker) {
            init = factory()
            comp.updateRememberedValue(init)
        }
        // Only the entry id is passed as the input array. A new initializer changes what is handed
        // in, but the state stays keyed by id.
        return SaveableStates.remember(arrayOf<Any?>(id), init as Producer, comp, 0) as MutableValue
    }

    /**
     * Helpers that take every needed value as a parameter and do not touch the composer.
     */
    companion object {
        /**
         * Builds the edited connection config from the form fields. Returns null when saving is not
         * allowed or a required part of the address could not be parsed.
         */
        @JvmStatic
        fun buildConfig(
            canSave: Boolean,
            config: CrossEndpointCopy,
            directLink: DirectLinkAddress?,
            formValid: Boolean,
            type: String,
            extras: ConnectionExtras,
            smbShare: String,
            s3Endpoint: HttpEndpoint?,
            ftpAddress: HostPort?,
            sftpAddress: HostPort?,
            smbAddress: SmbAddress?,
            webDavEndpoint: HttpEndpoint?,
            separator: String,
            passwordState: MutableValue,
            nameState: MutableValue,
            usernameState: MutableValue,
            ftpPassiveState: MutableValue,
            ftpTlsState: MutableValue,
            ftpModeState: MutableValue,
            sftpAuthState: MutableValue,
            sftpKeyState: MutableValue,
            sftpPassphraseState: MutableValue,
            smbDomainState: MutableValue,
            webDavAuthState: MutableValue,
            webDavTokenState: MutableValue,
            webDavHeaderNameState: MutableValue,
            webDavHeaderValueState: MutableValue,
            webDavHeadersState: MutableValue,
            s3BucketState: MutableValue,
            s3RegionState: MutableValue,
            s3PrefixState: MutableValue,
            s3PathStyleState: MutableValue,
            addressState: MutableValue,
        ): CrossEndpointCopy? {
            // When saving is not allowed, buildConfig returns null before any field is read.
            if (canSave) {
                var rootPath = config.rootPath
                // A blank root path becomes the type's separator; for example, an SMB config with
                // root "" yields "\\".
                if (rootPath.isBlank()) {
                    rootPath = separator
                }
                val result: CrossEndpointCopy
                // Direct-link configs are rebuilt from the parsed link. A failed parse returns
                // null even when canSave is true.
                if (config is NetworkShareProvider) {
                    if (directLink == null) {
                        return null
                    }
                    // A trimmed password entered in the form overrides the secret parsed from the
                    // link. If both are empty, the secret is "".
                    var secret = (passwordState.value as String).trim()
                    if (secret.isBlank()) {
                        secret = directLink.secret ?: ""
                    }
                    val name = (nameState.value as String).trim()
                    // A blank name falls back to the label parsed from the link.
                    val label = if (name.isBlank()) directLink.label else name
                    val host = directLink.host
                    val username = (usernameState.value as String).trim()
                    // Keeps the existing enabled flag. The host always comes from the parsed link,
                    // not from the raw address text.
                    result = NetworkShareProvider(8, label, host, secret, rootPath, username, config.enabled)
                } else {
                    // Non-direct configs additionally require formValid, even when canSave is
                    // true.
                    if (!formValid) {
                        return null
                    }
                    // Builds new extras from the existing extras plus the options of the current
                    // type. Unrecognised types take the last branch with no new options.
                    val newExtras = when (type) {
                        "WebDav" -> {
                            val authType = webDavAuthState.value as WebDavAuthType
                            val token = webDavTokenState.value as String
                            var headerName = (webDavHeaderNameState.value as String).trim()
                            // A header name left blank becomes "Authorization".
                            if (headerName.isBlank()) {
                                headerName = "Authorization"
                            }
                            val headerValue = webDavHeaderValueState.value as String
                            @Suppress("UNCHECKED_CAST")
                            val headers = webDavHeadersState.value as List<WebDavHeaderEntry>
                            // Keys are trimmed, blank keys are dropped, and a repeated key keeps
                            // its last value in its first position. For example, [" X-A ":"1",
                            // "":"2", "X-A":"3"] gives {"X-A":"3"}.
                            val headerMap = LinkedHashMap<String, String>()
                            for (header in headers) {
                                val key = header.key
                                val value = header.value
                                val trimmedKey = key.trim()
                                if (trimmedKey.isNotEmpty()) {
                                    headerMap[trimmedKey] = value
                                }
                            }
                            ConnectionExtras.copyWith(
                                extras, null, null, null, WebDavOptions(authType, token, headerName, headerValue, headerMap),
                                null, null, null, null, 119,
                            )
                        }
                        "S3" -> {
                            val bucket = (s3BucketState.value as String).trim()
                            val region = (s3RegionState.value as String).trim()
                            // The config is abandoned if the endpoint did not parse or has no URL.
                            if (s3Endpoint == null) {
                                return null
                            }
                            val endpoint = s3Endpoint.url ?: return null
                            val prefix = (s3PrefixState.value as String).trim()
                            val pathStyle = s3PathStyleState.value as Boolean
                            ConnectionExtras.copyWith(
                                extras, null, null, null, null, S3Options(bucket, region, endpoint, prefix, pathStyle),
                                null, null, null, 111,
                            )
                        }
                        "FTP" -> ConnectionExtras.copyWith(
                            extras,
                            FtpOptions(ftpPassiveState.value as Boolean, ftpTlsState.value as Boolean, ftpModeState.value as FtpMode),
                            null, null, null, null, null, null, null, 126,
                        )
                        "SMB" -> {
                            // The share passed in was already resolved from the field or the
                            // parsed address.
                            val domain = (smbDomainState.value as String).trim()
                            ConnectionExtras.copyWith(extras, null, null, SmbOptions(smbShare, domain), null, null, null, null, null, 123)
                        }
                        "SFTP" -> {
                            val authMethod = sftpAuthState.value as RepoList
                            val key = sftpKeyState.value as String
                            // The private key is kept only with the PrivateKey method. The
                            // password below is kept only with the Password method, so each SFTP
                            // config carries at most one of them.
                            val privateKey = if (authMethod == RepoList.PrivateKey) key else ""
                            val passphrase = sftpPassphraseState.value as String
                            ConnectionExtras.copyWith(extras, null, SftpOptions(privateKey, passphrase), null, null, null, null, null, null, 125)
                        }
                        else -> ConnectionExtras.copyWith(extras, null, null, null, null, null, null, null, null, 127)
                    }
                    // WebDav and S3 take the host from the parsed endpoint URL and return null
                    // without one. The other types use the parsed host, or the trimmed raw address
                    // when parsing failed.
                    val host = when (type) {
                        "WebDav" -> webDavEndpoint?.url ?: return null
                        "S3" -> s3Endpoint?.url ?: return null
                        "FTP" -> if (ftpAddress != null) ftpAddress.host else (addressState.value as String).trim()
                        "SMB" -> if (smbAddress != null) smbAddress.host else (addressState.value as String).trim()
                        "SFTP" -> if (sftpAddress != null) sftpAddress.host else (addressState.value as String).trim()
                        else -> (addressState.value as String).trim()
                    }
                    var name = (nameState.value as String).trim()
                    // A blank name is replaced by ConnectionNames.defaultName, computed from the
                    // type and the untrimmed address.
                    if (name.isBlank()) {
                        name = ConnectionNames.defaultName(type, addressState.value as String)
                    }
                    val username = (usernameState.value as String).trim()
                    val password = if (type == "SFTP") {
                        val authMethod = sftpAuthState.value as RepoList
                        val value = passwordState.value as String
                        if (authMethod == RepoList.Password) value else ""
                    } else {
                        passwordState.value as String
                    }
                    // Keeps the original config's type and enabled flag. Only the fields taken
                    // from the form change.
                    result = CrossEndpointCopy(name, rootPath, config.type, host, username, password, config.enabled, newExtras)
                }
                return result
            }
            return null
        }

        /**
         * Stores [config] for the screen's entry, reconnects the stored entry and re-selects it as the
         * network source when the edited config was the active one.
         */
        @JvmStatic
        suspend fun persistChanges(
            repository: StorageRepository,
            screen: NetworkEditScreen,
            networkStore: NetworkStore,
            config: CrossEndpointCopy,
        ) {
            // Compared by identity, before update runs, against the entry's current config object.
            val wasActive = repository.currentFolder.value === screen.state.config
            networkStore.update(screen.state, config)
            // Looks up the stored entry by id after the update. If no entry has that id, the
            // reconnect step is skipped.
            val stored = networkStore.entries.firstOrNull { it.id == screen.state.id }
            if (stored != null) {
                networkStore.reconnect(stored)
            }
            // Re-opens the network location with the new config only when the edited config was
            // the repository's current folder.
            if (wasActive) {
                StorageRepository.openLocation(repository, SourceType.Network, config, null, 12)
            }
        }
    }
}
