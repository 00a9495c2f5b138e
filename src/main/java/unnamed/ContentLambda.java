/*
 * Composable slot that dispatches on kind in its two-argument invoke and always renders the
 * network add form in its three-argument invoke. The (kind, first, second) constructor fills only
 * kind and the two untyped captures. The form constructor instead sets kind to -1, first and
 * second to null, and fills every form field. Both invoke methods first ask the composer whether
 * to run and otherwise skip to the group end, returning the Unit value either way.
 */
package unnamed;

import com.teldalor.ui.screen.webrtc.WebRtcRoomEditScreen;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * Composable content slots chosen by kind, each given the composer and the changed flags. Kind 22:
 * the room edit screen's top bar (back, and the title for a new or an existing room). The form
 * constructor (kind -1) is the page content of the network add screen: the form of the chosen kind
 * over the screen's field states, with the parsed addresses, the error texts and the validity flags
 * the screen computed.
 */
public final class ContentLambda implements SuspendBiFunction, Function3 {
    /**
     * 22 selects the room edit top bar in the two-argument invoke; -1 marks the form constructor,
     * which that invoke treats like any other kind without a body.
     */
    public final int kind;
    /**
     * For kind 22, first is the WebRtcRoomEditScreen and second the Context3 used for back
     * navigation.
     */
    public final Object first;
    public final Object second;
    /**
     * These form fields are set only by the form constructor and reach
     * NetworkAddFormFields.addForm through this object.
     */
    public MutableScreenState providerIdState;
    public MutableScreenState kindState;
    public MutableScreenState shareNameState;
    public MutableScreenState shareUrlState;
    public MutableScreenState sharePathState;
    public MutableScreenState nameState;
    public MutableScreenState hostState;
    public MutableScreenState usernameState;
    public MutableScreenState passwordState;
    public MutableScreenState ftpPassiveState;
    public MutableScreenState ftpSecureState;
    public MutableScreenState ftpEncodingState;
    public MutableScreenState sftpAuthTypeState;
    public MutableScreenState sftpPrivateKeyState;
    public MutableScreenState sftpPassphraseState;
    public MutableScreenState smbShareState;
    public MutableScreenState smbDomainState;
    public MutableScreenState webDavAuthMethodState;
    public MutableScreenState webDavTokenState;
    public MutableScreenState webDavHeaderNameState;
    public MutableScreenState webDavHeaderValueState;
    public MutableScreenState webDavHeadersState;
    public MutableScreenState s3RegionState;
    public MutableScreenState s3AccessKeyState;
    public MutableScreenState s3SecretKeyState;
    public MutableScreenState s3PathStyleState;
    public ResourceLabel ftpServer;
    public ResourceLabel sftpServer;
    public DirectLinkAddress shareTarget;
    public ServerInfo smbServer;
    public AsyncLoader activeLoader;
    public AsyncLoader requestLoader;
    public SeafileAuthViewModel providerAuth;
    public ServerAddress webDavServer;
    public ServerAddress s3Server;
    public String shareError;
    public String shareUrl;
    public String ftpError;
    public String sftpError;
    public String smbError;
    public String localizedHint;
    public String webDavError;
    public String s3Error;
    public List kindLabels;
    public boolean shareInvalid;
    public boolean ftpInvalid;
    public boolean sftpInvalid;
    public boolean smbInvalid;
    public boolean smbShareBlank;
    public boolean webDavInvalid;
    public boolean s3Invalid;
    public boolean usernameBlank;
    public boolean passwordBlank;
    public boolean s3AccessKeyBlank;
    public boolean s3SecretKeyBlank;

    /**
     * Leaves every form field at null or false; the three-argument invoke still passes this object
     * to addForm without checking kind.
     */
    public ContentLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Neighbouring parameters share a type (26 MutableScreenState in a row, 8 Strings, 11
     * booleans), so a swapped argument still compiles and only shows up as the wrong field at
     * runtime.
     */
    public ContentLambda(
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
            DirectLinkAddress shareTarget,
            ServerInfo smbServer,
            AsyncLoader activeLoader,
            AsyncLoader requestLoader,
            SeafileAuthViewModel providerAuth,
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
        // -1 keeps form instances on the default branch of the two-argument invoke.
        this.kind = -1;
        this.first = null;
        this.second = null;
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

    /**
     * The skip check runs before the switch, so even kinds without a body go through shouldExecute
     * or skipToGroupEnd.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        ComposerImpl composerImpl = (ComposerImpl) obj;
        int changed = ((Integer) obj2).intValue();
        // For changed = 2 the composer gets 0 and false; for changed = 1 or 3 the second argument
        // is true.
        if (!composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composerImpl.skipToGroupEnd();
            return unitValue;
        }
        switch (this.kind) {
            case 22: {
                WebRtcRoomEditScreen screen = (WebRtcRoomEditScreen) this.first;
                Context3 navigator = (Context3) this.second;
                // The title is the room's name when the screen has a room, and the literal
                // "WebRTC" otherwise.
                String title = screen.hasRoom ? screen.room.name : "WebRTC";
                // Back is a function reference to navigator.pop, taking no arguments; the top bar
                // is given composerImpl.real rather than composerImpl.
                RoomEditUiKt.RoomEditTopBarContent(title, new FunctionReference(0, navigator, Context3.class, "pop", "pop()Z", 8, 14), composerImpl.real, 0);
                return unitValue;
            }
            // Every kind but 22, the form's -1 included, renders nothing.
            default:
                return unitValue;
        }
    }

    @Override
    public final Object invoke(Object padding, Object rawComposer, Object rawChanged) {
        int changed = (Integer) rawChanged;
        ComposerImpl composer = (ComposerImpl) rawComposer;
        // When the caller left the padding bits (mask 6) empty, this adds 4 if
        // composer.changed(padding) is true and 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // Mask 19 covers that padding bit pair plus bit 16 and the low bit. For example, changed =
        // 16 with padding unchanged becomes 18, and 18 & 19 == 18 gives false; changed = 0 becomes
        // 2 and gives true.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            // Passes this whole object as the form's state and ComposeBridge.unwrap(padding) as
            // its padding.
            NetworkAddFormFields.addForm(this, ComposeBridge.unwrap(padding), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
