package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.network.NetworkAddEntryScreen;

/**
 * Save handler of the add-entry screen: builds the entry request from the form, as the check does,
 * adds it to the network store and leaves the screen. A provider with a form of its own (NFS, the
 * HTTP directory) saves the entry its form makes. Nothing is saved while a provider sign-in is
 * active (the provider saves its own entry), while the form is not valid or while a check runs.
 */
public final class TestConnectionAction implements ActionCallback {
   public final Object providerAuth;
   public final CoroutineScope scope;
   public final MutableScreenState busyState;
   public final boolean valid;
   public final DirectLinkAddress shareTarget;
   public final ResourceLabel ftpServer;
   public final ResourceLabel sftpServer;
   public final ServerInfo smbServer;
   public final String smbShare;
   public final ServerAddress webDavServer;
   public final ServerAddress s3Server;
   public final MutableScreenState kindState;
   public final MutableScreenState shareNameState;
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
   public final MutableScreenState smbDomainState;
   public final MutableScreenState webDavAuthMethodState;
   public final MutableScreenState webDavTokenState;
   public final MutableScreenState webDavHeaderNameState;
   public final MutableScreenState webDavHeaderValueState;
   public final MutableScreenState webDavHeadersState;
   public final MutableScreenState s3AccessKeyState;
   public final MutableScreenState s3SecretKeyState;
   public final MutableScreenState s3RegionState;
   public final MutableScreenState s3PathStyleState;
   public final Object requestLoader;
   public final NetworkStore networkStore;
   public final Context3 navigator;

   public TestConnectionAction(Object providerAuth, CoroutineScope scope, MutableScreenState busyState, boolean valid, DirectLinkAddress shareTarget, ResourceLabel ftpServer, ResourceLabel sftpServer, ServerInfo smbServer, String smbShare, ServerAddress webDavServer, ServerAddress s3Server, MutableScreenState kindState, MutableScreenState shareNameState, MutableScreenState sharePathState, MutableScreenState nameState, MutableScreenState hostState, MutableScreenState usernameState, MutableScreenState passwordState, MutableScreenState ftpPassiveState, MutableScreenState ftpSecureState, MutableScreenState ftpEncodingState, MutableScreenState sftpAuthTypeState, MutableScreenState sftpPrivateKeyState, MutableScreenState sftpPassphraseState, MutableScreenState smbDomainState, MutableScreenState webDavAuthMethodState, MutableScreenState webDavTokenState, MutableScreenState webDavHeaderNameState, MutableScreenState webDavHeaderValueState, MutableScreenState webDavHeadersState, MutableScreenState s3AccessKeyState, MutableScreenState s3SecretKeyState, MutableScreenState s3RegionState, MutableScreenState s3PathStyleState, Object requestLoader, NetworkStore networkStore, Context3 navigator) {
      this.providerAuth = providerAuth;
      this.scope = scope;
      this.busyState = busyState;
      this.valid = valid;
      this.shareTarget = shareTarget;
      this.ftpServer = ftpServer;
      this.sftpServer = sftpServer;
      this.smbServer = smbServer;
      this.smbShare = smbShare;
      this.webDavServer = webDavServer;
      this.s3Server = s3Server;
      this.kindState = kindState;
      this.shareNameState = shareNameState;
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
      this.smbDomainState = smbDomainState;
      this.webDavAuthMethodState = webDavAuthMethodState;
      this.webDavTokenState = webDavTokenState;
      this.webDavHeaderNameState = webDavHeaderNameState;
      this.webDavHeaderValueState = webDavHeaderValueState;
      this.webDavHeadersState = webDavHeadersState;
      this.s3AccessKeyState = s3AccessKeyState;
      this.s3SecretKeyState = s3SecretKeyState;
      this.s3RegionState = s3RegionState;
      this.s3PathStyleState = s3PathStyleState;
      this.requestLoader = requestLoader;
      this.networkStore = networkStore;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke() {
      UnitValue unit = UnitValue.INSTANCE;
      if (this.providerAuth == null && this.valid && !(Boolean) this.busyState.getValue()) {
         CrossEndpointCopy request = NetworkAddEntryScreen.buildRequest(this.valid, this.shareTarget, this.ftpServer, this.sftpServer, this.smbServer, this.smbShare, this.webDavServer, this.s3Server, this.kindState, this.shareNameState, this.sharePathState, this.nameState, this.hostState, this.usernameState, this.passwordState, this.ftpPassiveState, this.ftpSecureState, this.ftpEncodingState, this.sftpAuthTypeState, this.sftpPrivateKeyState, this.sftpPassphraseState, this.smbDomainState, this.webDavAuthMethodState, this.webDavTokenState, this.webDavHeaderNameState, this.webDavHeaderValueState, this.webDavHeadersState, this.s3AccessKeyState, this.s3SecretKeyState, this.s3RegionState, this.s3PathStyleState);
         // A null request (form not valid for its kind) saves nothing.
         if (request != null) {
            // The store gives the new entry its row id once it is written.
            this.networkStore.addEntry(new DownloadEntry(0L, request));
            this.navigator.pop();
         }
      } else if (this.providerAuth instanceof SeafileAuthViewModel && ((SeafileAuthViewModel) this.providerAuth).form != null) {
         // A provider with a form of its own saves the entry its values make.
         ((SeafileAuthViewModel) this.providerAuth).form.save();
      }
      return unit;
   }
}
