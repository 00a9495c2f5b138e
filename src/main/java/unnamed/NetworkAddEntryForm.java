package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * The page content of the network add screen: the form of the chosen kind over the screen's field
 * states, with the parsed addresses, the error texts and the validity flags the screen computed.
 */
public final class NetworkAddEntryForm implements Function3 {
    public final MutableScreenState providerIdState;
    public final MutableScreenState kindState;
    public final MutableScreenState shareNameState;
    public final MutableScreenState shareUrlState;
    public final MutableScreenState sharePathState;
    public final MutableScreenState nameState;
    public final MutableScreenState hostState;
    public final MutableScreenState usernameState;
    public final MutableScreenState passwordState;
    public final MutableScreenState ftpPassiveState;
    public final MutableScreenState ftpSecureState;
    public final MutableScreenState ftpEncodingState;
    public final MutableScreenState sftpAuthTypeState;
    public final MutableScreenState sftpPrivateKeyState;
    public final MutableScreenState sftpPassphraseState;
    public final MutableScreenState smbShareState;
    public final MutableScreenState smbDomainState;
    public final MutableScreenState webDavAuthMethodState;
    public final MutableScreenState webDavTokenState;
    public final MutableScreenState webDavHeaderNameState;
    public final MutableScreenState webDavHeaderValueState;
    public final MutableScreenState webDavHeadersState;
    public final MutableScreenState s3RegionState;
    public final MutableScreenState s3AccessKeyState;
    public final MutableScreenState s3SecretKeyState;
    public final MutableScreenState s3PathStyleState;
    public final ResourceLabel ftpServer;
    public final ResourceLabel sftpServer;
    public final NavigationHandler2 shareTarget;
    public final ServerInfo smbServer;
    public final AsyncLoader activeLoader;
    public final AsyncLoader requestLoader;
    public final OAuthState providerAuth;
    public final ServerAddress webDavServer;
    public final ServerAddress s3Server;
    public final String shareError;
    public final String shareUrl;
    public final String ftpError;
    public final String sftpError;
    public final String smbError;
    public final String localizedHint;
    public final String webDavError;
    public final String s3Error;
    public final List kindLabels;
    public final boolean shareInvalid;
    public final boolean ftpInvalid;
    public final boolean sftpInvalid;
    public final boolean smbInvalid;
    public final boolean smbShareBlank;
    public final boolean webDavInvalid;
    public final boolean s3Invalid;
    public final boolean usernameBlank;
    public final boolean passwordBlank;
    public final boolean s3AccessKeyBlank;
    public final boolean s3SecretKeyBlank;

    public NetworkAddEntryForm(
            MutableScreenState providerIdState,
            MutableScreenState kindState,
            MutableScreenState shareNameState,
            MutableScreenState shareUrlState,
            MutableScreenState sharePathState,
            MutableScreenState nameState,
            MutableScreenState hostState,
            MutableScreenState usernameState,
            MutableScreenState passwordState,
            MutableScreenState ftpPassiveState,
            MutableScreenState ftpSecureState,
            MutableScreenState ftpEncodingState,
            MutableScreenState sftpAuthTypeState,
            MutableScreenState sftpPrivateKeyState,
            MutableScreenState sftpPassphraseState,
            MutableScreenState smbShareState,
            MutableScreenState smbDomainState,
            MutableScreenState webDavAuthMethodState,
            MutableScreenState webDavTokenState,
            MutableScreenState webDavHeaderNameState,
            MutableScreenState webDavHeaderValueState,
            MutableScreenState webDavHeadersState,
            MutableScreenState s3RegionState,
            MutableScreenState s3AccessKeyState,
            MutableScreenState s3SecretKeyState,
            MutableScreenState s3PathStyleState,
            ResourceLabel ftpServer,
            ResourceLabel sftpServer,
            NavigationHandler2 shareTarget,
            ServerInfo smbServer,
            AsyncLoader activeLoader,
            AsyncLoader requestLoader,
            OAuthState providerAuth,
            ServerAddress webDavServer,
            ServerAddress s3Server,
            String shareError,
            String shareUrl,
            String ftpError,
            String sftpError,
            String smbError,
            String localizedHint,
            String webDavError,
            String s3Error,
            List kindLabels,
            boolean shareInvalid,
            boolean ftpInvalid,
            boolean sftpInvalid,
            boolean smbInvalid,
            boolean smbShareBlank,
            boolean webDavInvalid,
            boolean s3Invalid,
            boolean usernameBlank,
            boolean passwordBlank,
            boolean s3AccessKeyBlank,
            boolean s3SecretKeyBlank) {
        this.providerIdState = providerIdState;
        this.kindState = kindState;
        this.shareNameState = shareNameState;
        this.shareUrlState = shareUrlState;
        this.sharePathState = sharePathState;
        this.nameState = nameState;
        this.hostState = hostState;
        this.usernameState = usernameState;
        this.passwordState = passwordState;
        this.ftpPassiveState = ftpPassiveState;
        this.ftpSecureState = ftpSecureState;
        this.ftpEncodingState = ftpEncodingState;
        this.sftpAuthTypeState = sftpAuthTypeState;
        this.sftpPrivateKeyState = sftpPrivateKeyState;
        this.sftpPassphraseState = sftpPassphraseState;
        this.smbShareState = smbShareState;
        this.smbDomainState = smbDomainState;
        this.webDavAuthMethodState = webDavAuthMethodState;
        this.webDavTokenState = webDavTokenState;
        this.webDavHeaderNameState = webDavHeaderNameState;
        this.webDavHeaderValueState = webDavHeaderValueState;
        this.webDavHeadersState = webDavHeadersState;
        this.s3RegionState = s3RegionState;
        this.s3AccessKeyState = s3AccessKeyState;
        this.s3SecretKeyState = s3SecretKeyState;
        this.s3PathStyleState = s3PathStyleState;
        this.ftpServer = ftpServer;
        this.sftpServer = sftpServer;
        this.shareTarget = shareTarget;
        this.smbServer = smbServer;
        this.activeLoader = activeLoader;
        this.requestLoader = requestLoader;
        this.providerAuth = providerAuth;
        this.webDavServer = webDavServer;
        this.s3Server = s3Server;
        this.shareError = shareError;
        this.shareUrl = shareUrl;
        this.ftpError = ftpError;
        this.sftpError = sftpError;
        this.smbError = smbError;
        this.localizedHint = localizedHint;
        this.webDavError = webDavError;
        this.s3Error = s3Error;
        this.kindLabels = kindLabels;
        this.shareInvalid = shareInvalid;
        this.ftpInvalid = ftpInvalid;
        this.sftpInvalid = sftpInvalid;
        this.smbInvalid = smbInvalid;
        this.smbShareBlank = smbShareBlank;
        this.webDavInvalid = webDavInvalid;
        this.s3Invalid = s3Invalid;
        this.usernameBlank = usernameBlank;
        this.passwordBlank = passwordBlank;
        this.s3AccessKeyBlank = s3AccessKeyBlank;
        this.s3SecretKeyBlank = s3SecretKeyBlank;
    }

    @Override
    public final Object invoke(Object padding, Object rawComposer, Object rawChanged) {
        int changed = (Integer) rawChanged;
        ComposerImpl composer = (ComposerImpl) rawComposer;
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            NetworkAddFormFields.addForm(this, ComposeBridge.unwrap(padding), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
