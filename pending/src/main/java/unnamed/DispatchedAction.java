/*
 * Wraps many receiver actions behind one zero-argument function reference. The index chosen at
 * construction picks the branch in runAction, and that branch casts the bound receiver to its
 * expected type before acting. invoke forwards to runAction, so the function and ActionCallback
 * forms behave alike. Most branches start a coroutine, update a state flow or call the receiver,
 * then return the unit value. Cases 6, 11, 17, 18 and 19 return a computed object instead. Any
 * throwable, including the checked IOException from case 19, leaves through rethrow unwrapped.
 */
package unnamed;

import kotlin.jvm.internal.AdaptedFunctionReference;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;

public final class DispatchedAction extends AdaptedFunctionReference implements ActionCallback {

  /**
   * Selects the branch in runAction; any value above 28 or below 0 falls to the default branch.
   */
  public final int index;
  /**
   * Binds a CandidateSelector receiver and records dismissAlreadyRunningDialog as the reflected
   * name for index 8, dismissDialog otherwise. runAction still chooses by index, and indices
   * outside 7 to 9 cast the receiver to other types, which throws ClassCastException for a
   * CandidateSelector.
   */
  public DispatchedAction(CandidateSelector selector, int i) {
    super(0, 0, CandidateSelector.class, selector, i == 8 ? "dismissAlreadyRunningDialog" : "dismissDialog", i == 8 ? "dismissAlreadyRunningDialog()V" : "dismissDialog()V");
    this.index = i;
  }

  @Override
  public final Object invoke() {
      return runAction();
  }

  @Override
  public final Object runAction() {
    try {
      int i = this.index;
      TransferDirection upload = TransferDirection.Upload;
      Object result = null;
      UnitValue unit = UnitValue.INSTANCE;
      Object target = this.receiver;
      switch (i) {
        // Starts the device sync only when a profile is loaded but not editable and neither a page
        // refresh nor a review withdrawal is running; otherwise nothing happens.
        case 0: {
          AccountViewModel viewModel = (AccountViewModel) target;
          UserProfileUiState value = (UserProfileUiState) viewModel.state.getValue();
          UserProfileViewData profile = value.profile;
          if (profile != null && !profile.profileEditable) {
            if (!value.isRefreshingPage && !value.isWithdrawingProfileReview) {
              SyncUtilsKt.createStateFlowDefaults(CoroutineFileUtils.viewModelScope(viewModel), null, null, new DeviceSyncRoutine(viewModel, null), 3);
            }
          }
          return unit;
        }
        case 1: {
          AccountDeletionStore store = (AccountDeletionStore) target;
          store.getClass();
          store.startTask(new MultiStepSuspendLambda(store, null, 0));
          return unit;
        }
        case 2: {
          AccountDeletionStore store = (AccountDeletionStore) target;
          StateFlow stateView = store.stateView;
          String requestId = ((AccountDeletionUiState) stateView.getValue()).requestId;
          // Withdraws only when a request id exists and the state allows withdrawal; reading the
          // id first hands the coroutine a non-null value.
          if (requestId != null && ((AccountDeletionUiState) stateView.getValue()).canWithdraw) {
            store.startTask(new DeleteRequestCoroutine(store, requestId, null, 1));
          }
          return unit;
        }
        // Indices 3 and 5 run the same static cache clear; the receiver is only null-checked.
        case 3:
          ((AuthSessionStore) target).getClass();
          AuthSessionStore.clearCache();
          return unit;
        case 4: {
          TokenRefresher refresher = (TokenRefresher) target;
          // Installs a fresh RefreshState only when no refresh is running, so an active refresh is
          // never overwritten here.
          if (!((RefreshState) refresher.stateFlowHolder.stateFlow.getValue()).isRefreshing) {
            refresher.stateFlow.set(null, new RefreshState(null, 3));
          }
          return unit;
        }
        case 5:
          ((AuthSessionStore) target).getClass();
          AuthSessionStore.clearCache();
          return unit;
        case 6: {
          View view = (View) target;
          // Returns null below API 29 or when the view has no content capture session; API 30 and
          // above also run ViewUtils.prepare first.
          int sdkInt = Build.VERSION.SDK_INT;
          if (sdkInt >= 30) {
            ViewUtils.prepare(view);
          }
          if (sdkInt >= 29) {
            ContentCaptureSession session = ContentCaptureCompat.getSession(view);
            if (session != null) {
              result = new KeysetManager(session, view);
            }
          }
          return result;
        }
        case 7:
          ((CandidateSelector) target).dismiss();
          return unit;
        case 8:
          ((CandidateSelector) target).setVisible(false);
          return unit;
        case 9:
          ((CandidateSelector) target).setVisible(false);
          return unit;
        case 10:
          ((DeviceConnectionManager) target).reset();
          return unit;
        case 11:
          return ((McpSettingsStore) target).loadSettings();
        case 12:
          ((DeviceConnectionManager) target).pendingDevice.setValue(null);
          return unit;
        case 13: {
          DeviceConnectionManager manager = (DeviceConnectionManager) target;
          MutableStateFlow pendingDevice = manager.pendingDevice;
          PendingDevice pending = (PendingDevice) pendingDevice.getValue();
          // Retries only when the pending error matches causeChainContains and the device id gives
          // a non-blank fingerprint. Clearing pendingDevice before marking the session Loading and
          // starting the retry means a second call finds nothing pending.
          if (pending != null) {
            Throwable th = pending.error;
            ErrorMessages fallbackStrings = LocalizedStrings.fallback;
            if (AboutScreenUtils.causeChainContains(LocalizedStrings.current(), th)) {
              DeviceEntry device = pending.device;
              if (!TextUtils.isBlank(AboutScreenUtils.sha256Fingerprint(device.deviceId))) {
                pendingDevice.setValue(null);
                manager.updateSessionState(device, ConnectionState.Loading);
                SyncUtilsKt.createStateFlowDefaults(manager.scope, null, null, new ConnectRetryCoroutine(manager, device, null, 2), 3);
              }
            }
          }
          return unit;
        }
        case 14: {
          AuthViewModel2 viewModel = (AuthViewModel2) target;
          viewModel.getClass();
          SyncUtilsKt.createStateFlowDefaults(CoroutineFileUtils.viewModelScope(viewModel), null, null, new SuspendTaskLambda3(viewModel, null, 7), 3);
          return unit;
        }
        case 15:
          ((DropboxClient) target).refresh();
          return unit;
        case 16:
          ((DropboxClient) target).refresh();
          return unit;
        case 17:
          return ((DurationSource) target).getResult();
        case 18: {
          StatusPoller poller = (StatusPoller) target;
          // Falls back to a copy of the source's config, which is replaced only when the poller is
          // idle and ready and the last result carries a status.
          DeviceConfig base = DeviceConfig.copy(poller.source.getConfig(), 0, 0, 1, 0, 0, 0, false, 0L, 0L, 27);
          if (!((Boolean) poller.isBusy.getValue()).booleanValue() && ((Boolean) poller.isReady.getValue()).booleanValue()) {
            ReceivedResult received = (ReceivedResult) poller.lastResult.getValue();
            DeviceConfig status = received.status;
            if (status != null) {
              long elapsed = ((Number) poller.clock.now()).longValue() - received.timestamp;
              // A status is reused only while its age is between 0 and 4999 clock units; a
              // negative age also falls back. Remaining timeout is timeoutMs minus age, floored at
              // zero: timeoutMs 3000 at age 1200 gives 1800, at age 4000 gives 0.
              if (elapsed >= 0 && elapsed < 5000) {
                long remaining = status.timeoutMs - elapsed;
                if (remaining < 0) {
                  remaining = 0;
                }
                base = DeviceConfig.copy(status, 0, 0, 0, 0, 0, 0, false, remaining, 0L, 383);
              }
            }
          }
          return base;
        }
        case 19: {
          TlsIdentityStore store = (TlsIdentityStore) target;
          store.getClass();
          MultiStateHolder identity = TlsIdentityStore.createTlsIdentity();
          File directory = (File) identity.primary;
          // The identity file name is the hex SHA-256 of a fixed key
          byte[] keyBytes = StringEncoding.encodeToByteArray("TeldaLor.DeviceTlsIdentity.ActiveIdentityFile.v2");
          byte[] digest = MessageDigest.getInstance("SHA-256").digest(keyBytes);
          String fileName = CoroutineFileUtils.toHex(digest).concat(".fmi");
          File file = new File(directory, fileName);
          // A missing file returns null without error; only a file that exists but decrypts to
          // null raises IOException.
          if (!file.isFile()) {
            return result;
          }
          result = ComparisonUtils.decrypt(FileStreams.open(file), (ServiceAdapter) identity.tertiary);
          if (result != null) {
            return result;
          }
          // Chooses the message from the current locale's catalog: variant 0 takes the main text,
          // other variants the alternate text. It falls back to the main text when the alternate
          // is null or no catalog exists.
          ErrorMessages strings = (ErrorMessages) LocalizedStrings.catalogs.get(AppLocale.currentKey());
          String message;
          if (strings != null) {
            switch (strings.variant) {
              case 0:
                message = ErrorMessages.tlsIdentityUnavailable;
                break;
              default:
                message = ErrorMessages.tlsIdentityUnavailableAlt;
                break;
            }
            if (message == null) {
              message = ErrorMessages.tlsIdentityUnavailable;
            }
          } else {
            message = ErrorMessages.tlsIdentityUnavailable;
          }
          throw new IOException(message);
        }
        case 20:
          ((Backend) target).refresh();
          return unit;
        case 21:
          ((Backend) target).refresh();
          return unit;
        case 22:
          ((Backend) target).refresh();
          return unit;
        case 23: {
          FeedbackViewModel viewModel = (FeedbackViewModel) target;
          MutableStateFlow state = viewModel.mutableState;
          Object value2 = state.getValue();
          FeedbackFormUiState form = (FeedbackFormUiState) value2;
          // A submit while one is already running is ignored.
          if (form.isSubmitting) {
            return unit;
          }
          String sizeHint = ColorUtils.getInputSizeHint(form.content);
          // A non-null size hint rejects the content: the hint is stored in the state and nothing
          // is sent.
          if (sizeHint != null) {
            Object value3;
            // Each compareAndSet loop re-reads and re-copies until no other writer changed the
            // state in between, so concurrent updates are not lost.
            while (!state.compareAndSet(value3 = state.getValue(), FeedbackFormUiState.copy((FeedbackFormUiState) value3, null, null, null, null, null, false, false, false, null, null, sizeHint, null, 3071))) {
            }
            return unit;
          }
          Object value4;
          // Marks the form as submitting before launching, so a repeated call stops at the check
          // above; the coroutine gets the form as read before this update.
          while (!state.compareAndSet(value4 = state.getValue(), FeedbackFormUiState.copy((FeedbackFormUiState) value4, null, null, null, null, null, false, false, true, null, null, null, null, 1407))) {
          }
          SyncUtilsKt.createStateFlowDefaults(CoroutineFileUtils.viewModelScope(viewModel), null, null, new ContinuationBody(form, viewModel, null, 26), 3);
          return unit;
        }
        case 24: {
          MutableStateFlow state = ((FeedbackViewModel) target).mutableState;
          Object value;
          while (!state.compareAndSet(value = state.getValue(), FeedbackFormUiState.copy((FeedbackFormUiState) value, null, null, null, null, null, false, false, false, null, null, null, null, 511))) {
          }
          return unit;
        }
        case 25: {
          TransferViewModel viewModel = (TransferViewModel) target;
          viewModel.getClass();
          // Indices 25, 28 and the default run Withdraw, Update and Delete with block variants 3,
          // 2 and 0; only Delete also passes a completion callback.
          TransferOperationBlock block = new TransferOperationBlock(viewModel, null, 3);
          TransferViewModel.runOperation(viewModel, TransferOperation.Withdraw, block, null, 22);
          return unit;
        }
        case 26: {
          TransferViewModel viewModel = (TransferViewModel) target;
          MutableStateFlow state = viewModel.state;
          // Cancellation order: preparing job, then any active transfer in state, then the upload
          // start and upload jobs, then one more state copy.
          JobState job = viewModel.preparingJob;
          if (job != null) {
            job.cancel(null);
          }
          viewModel.preparingJob = null;
          AttachmentTransfer transfer = ((FeedbackTicketDetailUiState) state.getValue()).attachmentTransfer;
          // Drops the pending upload only for upload transfers, which stops case 27 from
          // restarting a cancelled upload.
          if ((transfer != null ? transfer.direction : null) == upload) {
            viewModel.pendingUpload = null;
          }
          Object current;
          FeedbackTicketDetailUiState updated;
          do {
            current = state.getValue();
            updated = (FeedbackTicketDetailUiState) current;
            AttachmentTransfer active = updated.attachmentTransfer;
            // Only an active transfer is marked Cancelled; a finished or absent one is written
            // back unchanged.
            if (active != null && active.isActive()) {
              updated = FeedbackTicketDetailUiState.copy(updated, null, false, null, null, null, null, null, null, AttachmentTransfer.copy(active, null, TransferStatus.Cancelled, 0L, null, null, null, 887), 511);
            }
          } while (!state.compareAndSet(current, updated));
          job = viewModel.uploadStartJob;
          if (job != null) {
            job.cancel(null);
          }
          viewModel.uploadStartJob = null;
          job = viewModel.uploadJob;
          if (job != null) {
            job.cancel(null);
          }
          Object value5;
          while (!state.compareAndSet(value5 = state.getValue(), FeedbackTicketDetailUiState.copy((FeedbackTicketDetailUiState) value5, null, false, null, null, null, null, null, null, null, 1011))) {
          }
          return unit;
        }
        case 27: {
          TransferViewModel viewModel = (TransferViewModel) target;
          AttachmentTransfer transfer = ((FeedbackTicketDetailUiState) viewModel.state.getValue()).attachmentTransfer;
          // Retries only a failed upload whose original request is still held; case 26 clears that
          // request.
          if (transfer != null && transfer.direction == upload && transfer.status == TransferStatus.Failed) {
            FeedbackUpload pendingUpload = viewModel.pendingUpload;
            if (pendingUpload != null) {
              viewModel.startUpload(pendingUpload);
            }
          }
          return unit;
        }
        case 28: {
          TransferViewModel viewModel = (TransferViewModel) target;
          viewModel.getClass();
          TransferOperationBlock block = new TransferOperationBlock(viewModel, null, 2);
          TransferViewModel.runOperation(viewModel, TransferOperation.Update, block, null, 22);
          return unit;
        }
        default: {
          TransferViewModel viewModel = (TransferViewModel) target;
          viewModel.getClass();
          TransferOperationBlock block = new TransferOperationBlock(viewModel, null, 0);
          TransferCallback callback = new TransferCallback(viewModel, 2);
          TransferViewModel.runOperation(viewModel, TransferOperation.Delete, block, callback, 4);
          return unit;
        }
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * General binding for any receiver; all reference metadata goes straight to the superclass.
   */
  public DispatchedAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
    super(arity, flags, owner, receiver, name, signature);
    this.index = index;
  }

  /**
   * Throws the throwable unchanged while the compiler treats it as unchecked; the return type only
   * lets callers write throw rethrow(...), and the method never returns.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
    throw (T) th;
  }
}
