/*
 * Runs the share action recorded in actionType and then resets the shared screen state so the same
 * action does not run again. Kind 0 only resets. Kind 1 records a share for the device in
 * pendingTarget, kind 2 starts a share for either a set of selected paths or a single device
 * entry, and kind 3 passes the item paths to the Android system share sheet. The early returns
 * skip the reset and leave the state as it was: a missing target, a missing entry, nothing to
 * share, or a failed chooser. The last two of these also launch a NotifierAction on scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.teldalor.ui.screen.file.share.FileShareScreen;

import java.io.File;
import java.nio.file.Files;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

/**
 * Each MutableScreenState and collection comes from the caller, so the reads and the reset writes
 * below go to the same objects the caller holds.
 */
public final class FileShareEffect implements ActionCallback {

    public final CoroutineScope scope;
    public final DeviceConnectionManager repository;
    public final MutableScreenState actionType, pendingTarget, flagState, updateFlag, selectedFiles, progressState,
            resultState, singleFileState, loadingState;
    public final CacheList shareItems;
    public final EasyShareHost viewModel;
    public final Notifier jobHandle;

    public FileShareEffect(EasyShareHost viewModel, CacheList shareItems,
                           DeviceConnectionManager repository, CoroutineScope scope,
                           MutableScreenState actionType, MutableScreenState pendingTarget,
                           MutableScreenState flagState, MutableScreenState updateFlag,
                           MutableScreenState selectedFiles, MutableScreenState progressState,
                           MutableScreenState resultState, Notifier jobHandle,
                           MutableScreenState singleFileState, MutableScreenState loadingState) {
        this.viewModel = viewModel;
        this.shareItems = shareItems;
        this.repository = repository;
        this.scope = scope;
        this.actionType = actionType;
        this.pendingTarget = pendingTarget;
        this.flagState = flagState;
        this.updateFlag = updateFlag;
        this.selectedFiles = selectedFiles;
        this.progressState = progressState;
        this.resultState = resultState;
        this.jobHandle = jobHandle;
        this.singleFileState = singleFileState;
        this.loadingState = loadingState;
    }

    /**
     * Delegates to execute, so both entry points run the same action and return the same value.
     */
    @Override
    public final Object invoke() {
        return execute();
    }

    @Override
    public final Object execute() {
        // Taken from the view model once, read by kind 1 and cleared by the reset after any action
        // that completes.
        var shareItemsCopy = viewModel.shareItemsCopy;
        FileShareScreen fileShareScreen = FileShareScreen.INSTANCE;
        PathKind2 action = (PathKind2) actionType.getValue();

        // Dispatches on the enum ordinal. Ordinals above 3 call Unreachable.noBranch and return
        // null without resetting.
        switch (action.ordinal()) {
            case 0:
                break;

            case 1: {
                DeviceInfo newDeviceInfo = (DeviceInfo) pendingTarget.getValue();
                // With no target device there is nothing to record, so the method returns without
                // the reset and the pending action stays in place.
                if (newDeviceInfo == null) {
                    return UnitValue.INSTANCE;
                }
                String deviceId = newDeviceInfo.id;
                CacheList pendingShares = viewModel.pendingShares;

                // Checks whether the device already has an entry in pendingShares before
                // forgetShare and the re-add below run. The stopSharing call further down depends
                // on this result.
                boolean isExisting = false;
                if (!pendingShares.isEmpty()) {
                    ListIterator iterator = pendingShares.listIterator();
                    while (iterator.hasNext()) {
                        if (Equality.nullSafeEquals(((DeviceInfo) iterator.next()).id, deviceId)) {
                            isExisting = true;
                            break;
                        }
                    }
                }

                viewModel.forgetShare(deviceId);
                boolean isSelectAllChecked = FileShareScreen.isSelectAllChecked(flagState);
                boolean isReplaceShare = (Boolean) updateFlag.getValue();
                // Passes the select-all and replace flags and the current items from
                // shareItemsCopy. The trailing null and 80 are passed as they stand.
                EasyShareHost.addShareWithDefaults(viewModel, newDeviceInfo, isSelectAllChecked, isReplaceShare, Scope3.scopeRegistry(shareItemsCopy).items, null, 80);

                // The replace flag wins. When it is set, resetShare runs. When it is not set,
                // stopSharing runs only if the device already had a pending share. A new device
                // without the flag gets neither call.
                if ((Boolean) updateFlag.getValue()) {
                    viewModel.resetShare(deviceId);
                } else if (isExisting) {
                    viewModel.stopSharing(deviceId);
                }

                boolean isSelectAll = (Boolean) flagState.getValue();
                ItemListSnapshot shareItemsList = Scope3.scopeRegistry(shareItemsCopy).items;
                boolean allowUpload = (Boolean) viewModel.allowUploadFlowAlias.getValue();
                // Publishes new sharing defaults built from the raw flag, the upload setting and
                // only the items that filterVisible keeps.
                viewModel.sharingState.setValue(new LinkShareDefaults(isSelectAll, allowUpload, viewModel.filterVisible(shareItemsList)));
                break;
            }

            case 2: {
                Set<String> paths = (Set<String>) selectedFiles.getValue();
                // A non-null path set means a multi-file share through startShareOperation.
                // Otherwise the single device entry in singleFileState is used.
                if (paths != null) {
                    ItemListSnapshot shareItemsList = Scope3.scopeRegistry(shareItems).items;
                    boolean isSelectAll = FileShareScreen.isSelectAllChecked(flagState);
                    FileShareScreen.startShareOperation(this.repository, viewModel, scope, progressState, resultState, jobHandle, paths, shareItemsList, isSelectAll);
                } else {
                    DeviceEntry newQuickSession = (DeviceEntry) singleFileState.getValue();
                    if (newQuickSession == null) {
                        // With neither selected paths nor a single entry the method returns
                        // without the reset.
                        return UnitValue.INSTANCE;
                    }
                    ItemListSnapshot shareItemsList = Scope3.scopeRegistry(shareItems).items;
                    boolean isSelectAll = FileShareScreen.isSelectAllChecked(flagState);
                    // Stores the select-all flag and the item list under the session id before the
                    // session status is checked.
                    viewModel.shareFlags.put(newQuickSession.sessionId, new km8(Boolean.valueOf(isSelectAll), CollectionsKt.m1(shareItemsList)));
                    SubmissionStatus currentSession = (SubmissionStatus) viewModel.unusedShareMap.get(newQuickSession.sessionId);

                    // replaceSession runs for any status other than COMPLETED or WAITING. A
                    // session with no entry in unusedShareMap yields null, which also triggers it.
                    if (currentSession != SubmissionStatus.COMPLETED && currentSession != SubmissionStatus.WAITING) {
                        this.repository.replaceSession(newQuickSession);
                    }
                }
                break;
            }

            case 3: {
                List shareTargets;
                // Keeps only items whose path is non-blank and maps each one to a SystemShareItem.
                // An empty shareItems list gives the shared empty list.
                if (!shareItems.isEmpty()) {
                    ArrayList filteredList = new ArrayList<>();
                    ListIterator iterator = shareItems.listIterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        if (!TextUtils.isBlank(((FileSimpleInfo) element).path)) {
                            filteredList.add(element);
                        }
                    }

                    // The capacity hint comes from sizeOrDefault on the filtered list, with 10
                    // passed as its second argument.
                    ArrayList path = new ArrayList<>(CollectionsKt2.sizeOrDefault(filteredList, 10));
                    for (Object element : filteredList) {
                        FileSimpleInfo item = (FileSimpleInfo) element;
                        path.add(new SystemShareItem(item.path, item.name, item.mineType, item.isDirectory));
                    }
                    shareTargets = path;
                } else {
                    shareTargets = Collections2.EMPTY_OBJECTS;
                }

                if (shareTargets.isEmpty()) {
                    // Nothing shareable: launches a NotifierAction with 2 and returns without the
                    // reset.
                    CoroutineBuilders.launch(scope, null, null, new NotifierAction(jobHandle, null, 2), 3);
                    return UnitValue.INSTANCE;
                }

                boolean allItemsValid;
                if (shareTargets.isEmpty()) {
                    allItemsValid = false;
                } else {
                    Context context = ContextHolder2.getAppContext();
                    ArrayList<Uri> uris = new ArrayList<>(shareTargets.size());
                    AbstractCollection<String> mimeTypes = new LinkedHashSet<>();
                    for (SystemShareItem shareItem : (List<SystemShareItem>) shareTargets) {
                        String rawPath = shareItem.path;
                        String rawMimeType = shareItem.mimeType;
                        String trimmedPath = TextUtils.trim(rawPath).toString();
                        if (!TextUtils.isBlank(trimmedPath)) {
                            Uri uri;
                            if (StringLengths.startsWith(trimmedPath, "content://", false)) {
                                uri = Uri.parse(trimmedPath);
                            } else {
                                // Symbolic links and restricted locations are never handed to the provider
                                if (Files.isSymbolicLink(new File(trimmedPath).toPath())) {
                                    continue;
                                }
                                if (PathPolicy.findViolation(trimmedPath) != null) {
                                    continue;
                                }
                                File file = new File(trimmedPath);
                                if (!file.exists()) {
                                    continue;
                                }
                                // The local file is turned into a shareable URI through
                                // FileProvider.c with the application context.
                                uri = FileProvider.c(context, file);
                            }
                            uris.add(uri);

                            // A type that contains '/' is used as given. Otherwise it is treated
                            // as an extension: ".PDF" drops the dot and lowercases to "pdf" for
                            // the MimeTypeMap lookup, "PNG" looks up "png", and a blank type falls
                            // back to the file's own extension, but only for a regular file. A
                            // failed lookup gives null.
                            String mimeType = TextUtils.trim(rawMimeType).toString();
                            File file = new File(trimmedPath);
                            if (!TextUtils.contains(mimeType, "/", false)) {
                                // Not a full MIME type: resolve it from an extension instead
                                if (StringLengths.startsWith(mimeType, ".", false)) {
                                    MimeTypeMap singleton = MimeTypeMap.getSingleton();
                                    String extension = TextUtils.drop(1, mimeType);
                                    mimeType = singleton.getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
                                } else if (!TextUtils.isBlank(mimeType)) {
                                    MimeTypeMap singleton = MimeTypeMap.getSingleton();
                                    mimeType = singleton.getMimeTypeFromExtension(mimeType.toLowerCase(Locale.ROOT));
                                } else if (file.isFile()) {
                                    MimeTypeMap singleton = MimeTypeMap.getSingleton();
                                    String extension = FileNames.extension(file);
                                    mimeType = singleton.getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
                                } else {
                                    mimeType = null;
                                }
                            }
                            // Null or blank types are dropped. The LinkedHashSet removes
                            // duplicates, so three PNG files add only one "image/png".
                            if (mimeType != null && !TextUtils.isBlank(mimeType)) {
                                mimeTypes.add(mimeType);
                            }
                        }
                    }

                    // If every item was skipped no intent is built, and the result counts as a
                    // failure.
                    if (uris.isEmpty()) {
                        allItemsValid = false;
                    } else {
                        // One URI uses SEND with a single stream extra. Two or more use
                        // SEND_MULTIPLE with a list extra under the same key.
                        Intent intent = new Intent(uris.size() == 1 ? "android.intent.action.SEND"
                                : "android.intent.action.SEND_MULTIPLE");
                        intent.setType(mimeTypes.size() == 1 ? (String) CollectionsKt.F0(mimeTypes) : "*/*");
                        // FLAG_GRANT_READ_URI_PERMISSION
                        intent.addFlags(1);
                        if (uris.size() == 1) {
                            intent.putExtra("android.intent.extra.STREAM", (Parcelable) CollectionsKt.G0(uris));
                        } else {
                            intent.putParcelableArrayListExtra("android.intent.extra.STREAM",
                                    new ArrayList<>(uris));
                        }
                        // The chooser is started from the application context rather than an
                        // activity, so Android requires the new-task flag added next.
                        Intent chooser = Intent.createChooser(intent, null);
                        // FLAG_ACTIVITY_NEW_TASK
                        chooser.addFlags(268435456);
                        Object result;
                        // Any Throwable from startActivity is wrapped in ik9. That makes the
                        // result false, which launches a NotifierAction with 3 and skips the
                        // reset.
                        try {
                            context.startActivity(chooser);
                            result = UnitValue.INSTANCE;
                        } catch (Throwable e) {
                            result = new ik9(e);
                        }
                        allItemsValid = !(result instanceof ik9);
                    }
                }

                if (!allItemsValid) {
                    CoroutineBuilders.launch(scope, null, null, new NotifierAction(jobHandle, null, 3), 3);
                    return UnitValue.INSTANCE;
                }
                break;
            }

            default:
                Unreachable.noBranch();
                return null;
        }
        // Reached only after a completed action. It clears the copied items, turns loading off,
        // clears the target, the single entry and the selection, sets the action back to NONE and
        // clears the replace flag.
        shareItemsCopy.clear();
        loadingState.setValue(false);
        pendingTarget.setValue(null);
        singleFileState.setValue(null);
        selectedFiles.setValue(null);
        actionType.setValue(PathKind2.NONE);
        updateFlag.setValue(false);
        return UnitValue.INSTANCE;
    }
}
