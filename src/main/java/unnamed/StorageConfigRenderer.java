/*
 * Builds the body of a storage connection form inside a column scope, choosing one of several
 * layouts. A Seafile view model, when present, takes priority. Otherwise a network-share form is
 * shown for a network-share type, one of five protocol forms is chosen by protocol id, or a
 * generic form is the fallback. Each form receives the current field values read through getValue,
 * plus action objects built around the same field holders. After whichever layout runs, one extra
 * item is added while the pending loader is active. Each call builds the action objects anew.
 */
package unnamed;

import java.util.List;

public final class StorageConfigRenderer implements Callback3 {
    /**
     * When non-null, transform renders only the Seafile screen from this model and ignores every
     * other captured value except the pending loader.
     */
    public final SeafileAuthViewModel $connectionState;
    public final boolean $secureConnection;
    /**
     * Only its runtime type matters: a NetworkShareProvider instance selects the network-share
     * form before the protocol id is looked at.
     */
    public final CrossEndpointCopy $storageType;
    // The first commit types the form states ValueHolder, an InputChannel wrapper that has no
    // getValue (it waits, see README); they are the screen's mutable states.
    public final pm7 $nameState;
    /**
     * The name, host and port holders are read by every non-Seafile branch, and the user holder by
     * all of them except the network-share form; the protocol-specific holders below are read only
     * in their own branch.
     */
    public final pm7 $hostState;
    /**
     * Passed first to every StateAction, TextAction, ListAction and ListLookup built in transform,
     * together with the holder it acts on; StateGetter objects take only the holder.
     */
    public final AsyncLoader $scope;
    public final pm7 $portState;
    public final pm7 $userState;
    /**
     * May be null; the extra tracked item is added only when it is non-null and isActive() returns
     * true.
     */
    public final AsyncLoader $pendingAction;
    /**
     * The passive and TLS values are cast to Boolean and unboxed, so a null value throws
     * NullPointerException when the FTP branch runs; the cert holder's value is cast to
     * FtpEncoding.
     */
    public final pm7 $ftpPassiveState;
    public final pm7 $ftpTlsState;
    public final pm7 $ftpCertState;
    /**
     * Its value is cast to RepoList in the SFTP branch, while the password and fingerprint holders
     * are read as String.
     */
    public final pm7 $sftpKeyState;
    public final pm7 $sftpPassState;
    public final pm7 $sftpFingerprintState;
    public final pm7 $smbDomainState;
    public final pm7 $smbPathState;
    /**
     * Its value is cast to WebDavAuthMethod, and the headers holder's value is cast to List.
     */
    public final pm7 $webDavUrlState;
    public final pm7 $webDavUserState;
    public final pm7 $webDavPassState;
    public final pm7 $webDavTokenState;
    public final pm7 $webDavHeadersState;
    public final pm7 $s3RegionState;
    public final pm7 $s3KeyState;
    public final pm7 $s3SecretState;
    /**
     * Its value is cast to Boolean and unboxed in the S3 branch, so it must not be null there.
     */
    public final pm7 $s3BucketState;
    /**
     * Used only by the network-share form, together with the host name, display name and
     * secure-connection flag.
     */
    public final DirectLinkAddress $credentialsHandler;
    public final String $displayName;
    /**
     * From each saved-settings object a form takes only the host, and SMB also takes the share;
     * when the object or the value is null, the form gets an empty string.
     */
    public final ResourceLabel $ftpSettings;
    public final ServerInfo $smbSettings;
    public final ServerAddress $webDavSettings;
    public final ServerAddress $s3Settings;
    public final String $hostName;
    /**
     * Must be non-null whenever no Seafile model and no network-share type is present, because
     * transform calls hashCode on it. Ids other than the five matched ones fall through to the
     * generic form, which is also passed the id.
     */
    public final String $protocolId;
    public final String $sftpHostKey;
    public final ResourceLabel $sftpSettings;
    public final String $smbDomain;
    public final String $smbDialect;
    public final String $webDavUrl;
    /**
     * Passed to the WebDav, SFTP, FTP, SMB and generic forms, but not to the S3 or network-share
     * forms.
     */
    public final boolean $allowAnonymous;
    /**
     * Read only in the FTP branch, where it fills the argument slot that other protocols fill with
     * their own setting string.
     */
    public final String $password;
    public final String $s3Endpoint;
    /**
     * These S3 flags are passed only to the S3 form, spread among its field arguments in the order
     * that form expects.
     */
    public final boolean $s3Versioning;
    public final boolean $s3PathStyle;
    public final boolean $s3Anonymous;
    public final boolean $s3ChecksumEnabled;
    public final boolean $s3Signed;
    public final boolean $smbSigning;

    /**
     * Stores every argument as given, with no checks; null is tested only later in transform, for
     * the view model, the saved-settings objects and the pending loader.
     */
    public StorageConfigRenderer(
        pm7 nameState, pm7 hostState, pm7 portState, pm7 userState,
        pm7 ftpPassiveState, pm7 ftpTlsState, pm7 ftpCertState,
        pm7 sftpKeyState, pm7 sftpPassState, pm7 sftpFingerprintState,
        pm7 smbDomainState, pm7 smbPathState,
        pm7 webDavUrlState, pm7 webDavUserState, pm7 webDavPassState,
        pm7 webDavTokenState, pm7 webDavHeadersState,
        pm7 s3RegionState, pm7 s3KeyState, pm7 s3SecretState, pm7 s3BucketState,
        CrossEndpointCopy storageType, unnamed.ResourceLabel ftpSettings, unnamed.ResourceLabel sftpSettings,
        unnamed.DirectLinkAddress credentialsHandler, unnamed.ServerInfo smbSettings, unnamed.AsyncLoader pendingAction,
        unnamed.AsyncLoader scope, unnamed.SeafileAuthViewModel connectionState,
        unnamed.ServerAddress webDavSettings, unnamed.ServerAddress s3Settings,
        String hostName, String displayName, String protocolId, String password,
        String sftpHostKey, String smbDomain, String smbDialect, String webDavUrl,
        String s3Endpoint, boolean secureConnection, boolean allowAnonymous, boolean smbSigning,
        boolean s3Versioning, boolean s3PathStyle, boolean s3Anonymous, boolean s3ChecksumEnabled,
        boolean s3Signed) {
        this.$connectionState = connectionState;
        this.$storageType = storageType;
        this.$secureConnection = secureConnection;
        this.$hostName = hostName;
        this.$displayName = displayName;
        this.$credentialsHandler = credentialsHandler;
        this.$protocolId = protocolId;
        this.$allowAnonymous = allowAnonymous;
        this.$password = password;
        this.$ftpSettings = ftpSettings;
        this.$sftpHostKey = sftpHostKey;
        this.$sftpSettings = sftpSettings;
        this.$smbDomain = smbDomain;
        this.$smbSettings = smbSettings;
        this.$smbSigning = smbSigning;
        this.$smbDialect = smbDialect;
        this.$webDavUrl = webDavUrl;
        this.$webDavSettings = webDavSettings;
        this.$s3Versioning = s3Versioning;
        this.$s3Endpoint = s3Endpoint;
        this.$s3Settings = s3Settings;
        this.$s3PathStyle = s3PathStyle;
        this.$s3Anonymous = s3Anonymous;
        this.$s3ChecksumEnabled = s3ChecksumEnabled;
        this.$s3Signed = s3Signed;
        this.$pendingAction = pendingAction;
        this.$nameState = nameState;
        this.$hostState = hostState;
        this.$scope = scope;
        this.$portState = portState;
        this.$userState = userState;
        this.$ftpPassiveState = ftpPassiveState;
        this.$ftpTlsState = ftpTlsState;
        this.$ftpCertState = ftpCertState;
        this.$sftpKeyState = sftpKeyState;
        this.$sftpPassState = sftpPassState;
        this.$sftpFingerprintState = sftpFingerprintState;
        this.$smbDomainState = smbDomainState;
        this.$smbPathState = smbPathState;
        this.$webDavUrlState = webDavUrlState;
        this.$webDavUserState = webDavUserState;
        this.$webDavPassState = webDavPassState;
        this.$webDavTokenState = webDavTokenState;
        this.$webDavHeadersState = webDavHeadersState;
        this.$s3RegionState = s3RegionState;
        this.$s3KeyState = s3KeyState;
        this.$s3SecretState = s3SecretState;
        this.$s3BucketState = s3BucketState;
    }

    /**
     * Casts the receiver to ComposerScope, so a receiver of another type throws
     * ClassCastException, and the getClass call that follows rejects null.
     */
    @Override
    public final Object transform(Object receiver) {
        ComposerScope columnScope = (ComposerScope) receiver;
        columnScope.getClass();
        SeafileAuthViewModel seafileAuthViewModel = this.$connectionState;
        // The labeled block lets a matched protocol branch leave with break body and skip the
        // generic form. A plain break, taken when the hash matched but the text did not, drops out
        // of the switch into the generic form instead.
        body: {
            // Everything passed here comes from the model: state values are read now, with the
            // loading value unboxed from Boolean, and the ClickAction and reference objects are
            // each built around this same model instance.
            if (seafileAuthViewModel != null) {
                unnamed.SeafileScreens.buildProviderContent(columnScope,
                    seafileAuthViewModel.title,
                    seafileAuthViewModel.uiState(),
                    new unnamed.ClickAction(seafileAuthViewModel, 3),
                    (String) seafileAuthViewModel.serverUrlState.getValue(),
                    new unnamed.ClickAction(seafileAuthViewModel, 4),
                    (String) seafileAuthViewModel.usernameState.getValue(),
                    new unnamed.ClickAction(seafileAuthViewModel, 5),
                    seafileAuthViewModel.libraries(),
                    (List) seafileAuthViewModel.selectedLibrariesState.getValue(),
                    seafileAuthViewModel.authState(),
                    ((Boolean) seafileAuthViewModel.loadingState.getValue()).booleanValue(),
                    (String) seafileAuthViewModel.errorState.getValue(),
                    new unnamed.AuthorizeRef(1, seafileAuthViewModel, unnamed.SeafileAuthViewModel.class, "authorize", "authorize(Z)V", 0, 13),
                    new unnamed.NoArgRef(0, seafileAuthViewModel, unnamed.SeafileAuthViewModel.class, "cancelAuthorization", "cancelAuthorization()V", 0, 29),
                    new unnamed.TaskRunnable2(0, seafileAuthViewModel, unnamed.SeafileAuthViewModel.class, "openAuthorization", "openAuthorization()V", 0, 0),
                    new unnamed.TaskRunnable2(0, seafileAuthViewModel, unnamed.SeafileAuthViewModel.class, "removeAuthorization", "removeAuthorization()V", 0, 1),
                    // The first commit builds TaskRunnable2 case 2 here; its server connect cannot compile
                    // (see TaskRunnable2OtherKinds), so the sign-in state's install is called directly.
                    () -> { seafileAuthViewModel.installSeafile(); return UnitValue.INSTANCE; },
                    new unnamed.NoArgRef(0, seafileAuthViewModel, unnamed.SeafileAuthViewModel.class, "authorizeSharing", "authorizeSharing()V", 0, 28));
            } else {
                // This test comes before the protocol id, so a network-share type always gets the
                // network-share form, whatever id is set, and protocolId is never read.
                boolean isNetworkShare = this.$storageType instanceof unnamed.NetworkShareProvider;
                pm7 nameState = this.$nameState;
                pm7 hostState = this.$hostState;
                AsyncLoader scope = this.$scope;
                pm7 portState = this.$portState;
                if (isNetworkShare) {
                    String name = (String) nameState.getValue();
                    unnamed.StateGetter nameGetter = new unnamed.StateGetter(22, nameState);
                    String host = (String) hostState.getValue();
                    unnamed.StateAction hostAction = new unnamed.StateAction(scope, hostState, 6);
                    String port = (String) portState.getValue();
                    unnamed.StateAction portAction = new unnamed.StateAction(scope, portState, 7);
                    unnamed.ErrorMessages2 companion = unnamed.ErrorMessages.defaults;
                    // The localized messages are looked up by the current language code; for
                    // example, a code with no entry in byLanguage leaves localized null, so
                    // errorMessages ends as ErrorMessages2.FALLBACK, and the same fallback applies
                    // when text() returns null.
                    unnamed.ErrorMessages2 localized = (unnamed.ErrorMessages2) unnamed.ErrorMessages.byLanguage.get(unnamed.Context2.getLanguageCode());
                    String errorMessages = localized != null ? localized.text() : null;
                    if (errorMessages == null) {
                        unnamed.ErrorMessages.defaults.getClass();
                        errorMessages = unnamed.ErrorMessages2.FALLBACK;
                    }
                    unnamed.Flows.renderNetworkShareSection(columnScope, name, nameGetter, host, hostAction, this.$secureConnection, this.$hostName, this.$displayName, port, portAction, errorMessages, this.$credentialsHandler);
                } else {
                    String protocol = this.$protocolId;
                    int hashCode = protocol.hashCode();
                    boolean allowAnonymous = this.$allowAnonymous;
                    pm7 userState = this.$userState;
                    // Starts empty and is replaced only when the branch's saved-settings object
                    // and its host are both non-null.
                    String savedHost = "";
                    // Switches on the id's hashCode and confirms each case with equals. The match
                    // is case-sensitive, so "webdav" does not equal "WebDav" and gets the generic
                    // form.
                    switch (hashCode) {
                        case -1707967547:
                            if (protocol.equals("WebDav")) {
                                String name2 = (String) nameState.getValue();
                                unnamed.StateGetter nameGetter2 = new unnamed.StateGetter(20, nameState);
                                String host2 = (String) hostState.getValue();
                                unnamed.TextAction hostAction2 = new unnamed.TextAction(scope, hostState, 18);
                                unnamed.ServerAddress serverAddress = this.$webDavSettings;
                                String webDavHost = serverAddress != null ? serverAddress.host : null;
                                if (webDavHost != null) {
                                    savedHost = webDavHost;
                                }
                                pm7 urlState = this.$webDavUrlState;
                                WebDavAuthMethod webDavUrlFieldState = (WebDavAuthMethod) urlState.getValue();
                                unnamed.TextAction webDavUrlInputActions = new unnamed.TextAction(scope, urlState, 19);
                                String webDavUsername = (String) userState.getValue();
                                unnamed.TextAction webDavUsernameActions = new unnamed.TextAction(scope, userState, 20);
                                String webDavPort = (String) portState.getValue();
                                unnamed.TextAction webDavPortActions = new unnamed.TextAction(scope, portState, 21);
                                pm7 userState2 = this.$webDavUserState;
                                String homeFolderValue = (String) userState2.getValue();
                                unnamed.TextAction homeServerUrlActions = new unnamed.TextAction(scope, userState2, 22);
                                pm7 passState = this.$webDavPassState;
                                String webDavPassValue = (String) passState.getValue();
                                unnamed.TextAction webDavPassActions = new unnamed.TextAction(scope, passState, 23);
                                pm7 tokenState = this.$webDavTokenState;
                                String webDavTokenValue = (String) tokenState.getValue();
                                unnamed.TextAction webDavTokenActions = new unnamed.TextAction(scope, tokenState, 24);
                                pm7 headersState = this.$webDavHeadersState;
                                // The headers holder gets four action objects over the same
                                // holder: two ListActions, one ListLookup and one TextAction.
                                List webDavHeaders = (List) headersState.getValue();
                                unnamed.ListAction webDavHeaderActions = new unnamed.ListAction(scope, headersState, 2);
                                unnamed.ListAction webDavHeaderInputActions = new unnamed.ListAction(scope, headersState, 3);
                                unnamed.ListLookup webDavHeaderLookup = new unnamed.ListLookup(scope, headersState, 1);
                                unnamed.TextAction webDavHeaderCopyActions = new unnamed.TextAction(scope, headersState, 25);
                                unnamed.RepoContent.renderAuthSection(columnScope, name2, nameGetter2, host2, hostAction2, allowAnonymous, this.$webDavUrl, savedHost, webDavUrlFieldState, webDavUrlInputActions, webDavUsername, webDavUsernameActions, webDavPort, webDavPortActions, homeFolderValue, homeServerUrlActions, webDavPassValue, webDavPassActions, webDavTokenValue, webDavTokenActions, webDavHeaders, webDavHeaderActions, webDavHeaderInputActions, webDavHeaderLookup, webDavHeaderCopyActions);
                                // Leaves the labeled block, skipping the rest of the switch and
                                // the generic form, so only the pending-loader check below still
                                // runs.
                                break body;
                            }
                            break;
                        case 2542607:
                            if (protocol.equals("SFTP")) {
                                String name3 = (String) nameState.getValue();
                                unnamed.StateGetter nameGetter3 = new unnamed.StateGetter(18, nameState);
                                String host3 = (String) hostState.getValue();
                                unnamed.TextAction hostAction3 = new unnamed.TextAction(scope, hostState, 7);
                                unnamed.ResourceLabel resourceLabel = this.$sftpSettings;
                                // Same saved-host rule as WebDav, here taken from the SFTP
                                // settings; the host-key value comes from its own holder, while
                                // the saved key string is the captured field.
                                String sftpHost = resourceLabel != null ? resourceLabel.host : null;
                                if (sftpHost != null) {
                                    savedHost = sftpHost;
                                }
                                pm7 hostKeyState = this.$sftpKeyState;
                                RepoList sftpHostKeySection = (RepoList) hostKeyState.getValue();
                                unnamed.TextAction sftpHostKeySectionActions = new unnamed.TextAction(scope, hostKeyState, 8);
                                String sftpUserName = (String) userState.getValue();
                                unnamed.TextAction sftpUserNameActions = new unnamed.TextAction(scope, userState, 9);
                                String sftpPort = (String) portState.getValue();
                                unnamed.TextAction sftpPortActions = new unnamed.TextAction(scope, portState, 10);
                                pm7 passState2 = this.$sftpPassState;
                                String sftpPasswordValue = (String) passState2.getValue();
                                unnamed.TextAction sftpPasswordActions = new unnamed.TextAction(scope, passState2, 11);
                                pm7 fingerprintState = this.$sftpFingerprintState;
                                String sftpFingerprintValue = (String) fingerprintState.getValue();
                                unnamed.TextAction sftpFingerprintActions = new unnamed.TextAction(scope, fingerprintState, 12);
                                unnamed.Limiter.renderSftpSection(columnScope, name3, nameGetter3, host3, hostAction3, allowAnonymous, this.$sftpHostKey, savedHost, sftpHostKeySection, sftpHostKeySectionActions, sftpUserName, sftpUserNameActions, sftpPort, sftpPortActions, sftpPasswordValue, sftpPasswordActions, sftpFingerprintValue, sftpFingerprintActions);
                                break body;
                            }
                            break;
                        case 69954:
                            if (protocol.equals("FTP")) {
                                String name4 = (String) nameState.getValue();
                                unnamed.StateGetter nameGetter4 = new unnamed.StateGetter(24, nameState);
                                String host4 = (String) hostState.getValue();
                                unnamed.StateAction hostAction4 = new unnamed.StateAction(scope, hostState, 8);
                                unnamed.ResourceLabel ftpLabel = this.$ftpSettings;
                                // The FTP form's host and port actions are StateAction objects,
                                // while its passive, TLS and cert actions are TextAction objects.
                                String ftpHost = ftpLabel != null ? ftpLabel.host : null;
                                if (ftpHost != null) {
                                    savedHost = ftpHost;
                                }
                                String ftpUsername = (String) userState.getValue();
                                unnamed.StateAction ftpUsernameActions = new unnamed.StateAction(scope, userState, 9);
                                String ftpPort = (String) portState.getValue();
                                unnamed.StateAction ftpPortActions = new unnamed.StateAction(scope, portState, 10);
                                pm7 passiveState = this.$ftpPassiveState;
                                // Unboxing here throws if the holder's value is null, before
                                // renderFtpSection is reached.
                                boolean ftpPassiveValue = ((Boolean) passiveState.getValue()).booleanValue();
                                unnamed.TextAction ftpPassiveActions = new unnamed.TextAction(scope, passiveState, 4);
                                pm7 tlsState = this.$ftpTlsState;
                                boolean ftpTlsValue = ((Boolean) tlsState.getValue()).booleanValue();
                                unnamed.TextAction ftpTlsActions = new unnamed.TextAction(scope, tlsState, 5);
                                pm7 ftpCertState = this.$ftpCertState;
                                unnamed.FtpEncoding certFeedback = (unnamed.FtpEncoding) ftpCertState.getValue();
                                unnamed.TextAction certInfo = new unnamed.TextAction(scope, ftpCertState, 6);
                                unnamed.StatusContent.renderFtpSection(columnScope, name4, nameGetter4, host4, hostAction4, allowAnonymous, this.$password, savedHost, ftpUsername, ftpUsernameActions, ftpPort, ftpPortActions, ftpPassiveValue, ftpPassiveActions, ftpTlsValue, ftpTlsActions, certFeedback, certInfo);
                                break body;
                            }
                            break;
                        case 82216:
                            if (protocol.equals("SMB")) {
                                String name5 = (String) nameState.getValue();
                                unnamed.StateGetter nameGetter5 = new unnamed.StateGetter(19, nameState);
                                String host5 = (String) hostState.getValue();
                                unnamed.TextAction hostAction5 = new unnamed.TextAction(scope, hostState, 13);
                                unnamed.ServerInfo serverInfo = this.$smbSettings;
                                // Unlike the other branches, SMB falls back to an empty string
                                // directly instead of through savedHost, and it reads the share
                                // from the same settings object.
                                String smbHost = serverInfo != null ? serverInfo.host : null;
                                if (smbHost == null) {
                                    smbHost = "";
                                }
                                String smbUsername = (String) userState.getValue();
                                unnamed.TextAction smbUsernameActions = new unnamed.TextAction(scope, userState, 14);
                                String smbPort = (String) portState.getValue();
                                unnamed.TextAction smbPortActions = new unnamed.TextAction(scope, portState, 15);
                                pm7 smbDomainState = this.$smbDomainState;
                                String smbDomainValue = (String) smbDomainState.getValue();
                                unnamed.TextAction smbDomainActions = new unnamed.TextAction(scope, smbDomainState, 16);
                                unnamed.ServerInfo smbInfo = this.$smbSettings;
                                String smbDomainDropdownValue = smbInfo != null ? smbInfo.share : null;
                                if (smbDomainDropdownValue == null) {
                                    smbDomainDropdownValue = "";
                                }
                                pm7 smbPathState = this.$smbPathState;
                                String smbPathValue = (String) smbPathState.getValue();
                                unnamed.TextAction smbPathActions = new unnamed.TextAction(scope, smbPathState, 17);
                                // Signing and dialect are passed straight from the captured
                                // fields, while the domain is given both as the captured string
                                // and as the holder's current value.
                                unnamed.AddressContent.renderSmbSection(columnScope, name5, nameGetter5, host5, hostAction5, allowAnonymous, this.$smbDomain, smbHost, smbUsername, smbUsernameActions, smbPort, smbPortActions, smbDomainValue, smbDomainActions, this.$smbSigning, this.$smbDialect, smbDomainDropdownValue, smbPathValue, smbPathActions);
                                break body;
                            }
                            break;
                        case 2624:
                            if (protocol.equals("S3")) {
                                String name6 = (String) nameState.getValue();
                                unnamed.StateGetter nameGetter6 = new unnamed.StateGetter(21, nameState);
                                String host6 = (String) hostState.getValue();
                                unnamed.TextAction hostAction6 = new unnamed.TextAction(scope, hostState, 26);
                                unnamed.ServerAddress s3Address = this.$s3Settings;
                                // The endpoint falls back to an empty string in the same way as
                                // SMB, and is passed next to the captured endpoint string.
                                String endpointValue = s3Address != null ? s3Address.host : null;
                                if (endpointValue == null) {
                                    endpointValue = "";
                                }
                                String s3Username = (String) userState.getValue();
                                unnamed.TextAction s3UsernameActions = new unnamed.TextAction(scope, userState, 27);
                                String s3Port = (String) portState.getValue();
                                unnamed.TextAction s3PortActions = new unnamed.TextAction(scope, portState, 28);
                                pm7 regionState = this.$s3RegionState;
                                String s3Region = (String) regionState.getValue();
                                unnamed.TextAction s3RegionActions = new unnamed.TextAction(scope, regionState, 29);
                                pm7 keyState = this.$s3KeyState;
                                String s3AccessKey = (String) keyState.getValue();
                                // Access key, secret and bucket actions are StateAction objects,
                                // while the other S3 field actions are TextAction objects.
                                unnamed.StateAction s3AccessKeyActions = new unnamed.StateAction(scope, keyState, 0);
                                pm7 secretState = this.$s3SecretState;
                                String s3SecretKey = (String) secretState.getValue();
                                unnamed.StateAction s3SecretKeyActions = new unnamed.StateAction(scope, secretState, 1);
                                pm7 bucketState = this.$s3BucketState;
                                boolean s3BucketValue = ((Boolean) bucketState.getValue()).booleanValue();
                                unnamed.StateAction s3BucketActions = new unnamed.StateAction(scope, bucketState, 2);
                                unnamed.BulkFetch.renderS3Section(columnScope, name6, nameGetter6, host6, hostAction6, this.$s3Versioning, this.$s3Endpoint, endpointValue, s3Username, s3UsernameActions, this.$s3PathStyle, s3Port, s3PortActions, this.$s3Anonymous, s3Region, s3RegionActions, s3AccessKey, s3AccessKeyActions, this.$s3ChecksumEnabled, s3SecretKey, s3SecretKeyActions, this.$s3Signed, s3BucketValue, s3BucketActions);
                                break body;
                            }
                            break;
                    }
                    // Reached when the id matches none of the five cases, or matches a case hash
                    // but not its text. It reads name, host, user and port, then passes the raw
                    // id, two nulls and the constant 1536.
                    String name7 = (String) nameState.getValue();
                    String host7 = (String) hostState.getValue();
                    String userName = (String) userState.getValue();
                    String port2 = (String) portState.getValue();
                    unnamed.GenericServerForm.renderGenericSection(columnScope, name7,
                        new unnamed.StateGetter(23, nameState),
                        host7,
                        new unnamed.StateAction(scope, hostState, 3),
                        allowAnonymous,
                        userName,
                        new unnamed.StateAction(scope, userState, 4),
                        port2,
                        new unnamed.StateAction(scope, portState, 5),
                        null,
                        null, protocol, 1536);
                }
            }
        }
        // Runs after every layout, the Seafile one included, because each branch leaves the
        // labeled block rather than returning. The added item is keyed by ContentKey(29) and wraps
        // a LifecycleEffect over the loader.
        AsyncLoader pendingAction = this.$pendingAction;
        if (pendingAction != null && pendingAction.isActive()) {
            ComposerScope.addItem(columnScope, null,
                new unnamed.ContentKey(29),
                new TrackedContent(-569997487, true,
                    new unnamed.LifecycleEffect(pendingAction, 1)),
                5);
        }
        // Returns UnitValue whichever layout ran, so callers get no sign of which form was built.
        return UnitValue.INSTANCE;
    }
}
