/*
 * Callback that either starts a pending session job or submits a connection form. With a non-null
 * sessionJob, it only launches a CoroutineTask2 on that object. Otherwise, when showDialog is set
 * and busyState reads false, NetworkAddEntryScreen.buildRequest turns the connection settings and
 * every field state into a CrossEndpointCopy. If a request comes back, a PageLoadCoroutine for it
 * is launched in scope. The field state holders are passed through untouched, and all reading of
 * them happens in buildRequest.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.network.NetworkAddEntryScreen;

public final class NetworkAddEntryLaunch implements ActionCallback {
   // The first commit types this SearchRequest, the file editor's text search request, which has no launch;
   // the screen hands in its sign-in state, which the first commit's Java names SeafileAuthViewModel.
   public final SeafileAuthViewModel sessionJob;
   /**
    * Gate for form submission: call builds a request only while this is true and sessionJob is
    * null.
    */
   public final boolean showDialog;
   public final CoroutineScope scope;
   /**
    * Read as a Boolean before each submission, so while it holds true a second submission is
    * ignored. It is also handed to the PageLoadCoroutine.
    */
   public final MutableScreenState busyState;
   /**
    * isNew through testState are only forwarded to buildRequest, in the same order. That order
    * must match the method's parameters: most of them share the MutableScreenState type, so a swap
    * would still compile.
    */
   public final boolean isNew;
   public final DirectLinkAddress navigator;
   public final ResourceLabel onSuccess;
   public final ResourceLabel onCancel;
   public final ServerInfo entryType;
   public final String hostName;
   public final ServerAddress portField;
   public final ServerAddress shareField;
   public final MutableScreenState nameState;
   public final MutableScreenState hostState;
   public final MutableScreenState userState;
   public final MutableScreenState passwordState;
   public final MutableScreenState domainState;
   public final MutableScreenState pathState;
   public final MutableScreenState sharePathState;
   public final MutableScreenState anonymousState;
   public final MutableScreenState guestState;
   public final MutableScreenState timeoutState;
   public final MutableScreenState retriesState;
   public final MutableScreenState keyState;
   public final MutableScreenState keyFileState;
   public final MutableScreenState proxyState;
   public final MutableScreenState proxyHostState;
   public final MutableScreenState proxyPortState;
   public final MutableScreenState proxyUserState;
   public final MutableScreenState proxyPasswordState;
   public final MutableScreenState sshState;
   public final MutableScreenState sshKeyState;
   public final MutableScreenState sshPortState;
   public final MutableScreenState dfsState;
   public final MutableScreenState testState;
   /**
    * resultHandler and themeState go to the PageLoadCoroutine, not to buildRequest.
    */
   public final AsyncLoader resultHandler;
   public final Notifier themeState;

   /**
    * Assigns each argument to its field with no checks or copying.
    */
   public NetworkAddEntryLaunch(SeafileAuthViewModel sessionJob, boolean showDialog, CoroutineScope scope, MutableScreenState busyState, boolean isNew, DirectLinkAddress navigator, ResourceLabel onSuccess, ResourceLabel onCancel, ServerInfo entryType, String hostName, ServerAddress portField, ServerAddress shareField, MutableScreenState nameState, MutableScreenState hostState, MutableScreenState userState, MutableScreenState passwordState, MutableScreenState domainState, MutableScreenState pathState, MutableScreenState sharePathState, MutableScreenState anonymousState, MutableScreenState guestState, MutableScreenState timeoutState, MutableScreenState retriesState, MutableScreenState keyState, MutableScreenState keyFileState, MutableScreenState proxyState, MutableScreenState proxyHostState, MutableScreenState proxyPortState, MutableScreenState proxyUserState, MutableScreenState proxyPasswordState, MutableScreenState sshState, MutableScreenState sshKeyState, MutableScreenState sshPortState, MutableScreenState dfsState, MutableScreenState testState, AsyncLoader resultHandler, Notifier themeState) {
      this.sessionJob = sessionJob;
      this.showDialog = showDialog;
      this.scope = scope;
      this.busyState = busyState;
      this.isNew = isNew;
      this.navigator = navigator;
      this.onSuccess = onSuccess;
      this.onCancel = onCancel;
      this.entryType = entryType;
      this.hostName = hostName;
      this.portField = portField;
      this.shareField = shareField;
      this.nameState = nameState;
      this.hostState = hostState;
      this.userState = userState;
      this.passwordState = passwordState;
      this.domainState = domainState;
      this.pathState = pathState;
      this.sharePathState = sharePathState;
      this.anonymousState = anonymousState;
      this.guestState = guestState;
      this.timeoutState = timeoutState;
      this.retriesState = retriesState;
      this.keyState = keyState;
      this.keyFileState = keyFileState;
      this.proxyState = proxyState;
      this.proxyHostState = proxyHostState;
      this.proxyPortState = proxyPortState;
      this.proxyUserState = proxyUserState;
      this.proxyPasswordState = proxyPasswordState;
      this.sshState = sshState;
      this.sshKeyState = sshKeyState;
      this.sshPortState = sshPortState;
      this.dfsState = dfsState;
      this.testState = testState;
      this.resultHandler = resultHandler;
      this.themeState = themeState;
   }

   @Override
   public final Object invoke() {
       // Delegates to call so both entry points behave the same.
       return call();
   }

   @Override
   public final Object call() {
      // A non-null session job takes priority: in that case the form branch is never reached,
      // whatever showDialog and busyState hold.
      SeafileAuthViewModel job = this.sessionJob;
      UnitValue unit = UnitValue.INSTANCE;
      if (job != null) {
         job.launch(new CoroutineTask2(job, null));
      } else if (this.showDialog && !(Boolean)this.busyState.getValue()) {
         CrossEndpointCopy request = NetworkAddEntryScreen.buildRequest(this.isNew, this.navigator, this.onSuccess, this.onCancel, this.entryType, this.hostName, this.portField, this.shareField, this.nameState, this.hostState, this.userState, this.passwordState, this.domainState, this.pathState, this.sharePathState, this.anonymousState, this.guestState, this.timeoutState, this.retriesState, this.keyState, this.keyFileState, this.proxyState, this.proxyHostState, this.proxyPortState, this.proxyUserState, this.proxyPasswordState, this.sshState, this.sshKeyState, this.sshPortState, this.dfsState, this.testState);
         // A null request means buildRequest produced nothing to send, so no coroutine starts.
         if (request != null) {
            // createStateFlowDefaults receives scope and the coroutine, with nulls in its two
            // middle arguments and 3 as the last.
            SyncUtilsKt.createStateFlowDefaults(this.scope, null, null, new PageLoadCoroutine(request, this.resultHandler, this.themeState, this.busyState, null, 0), 3);
         }
      }

      // Unit is returned on every path, including when nothing was launched.
      return unit;
   }
}
