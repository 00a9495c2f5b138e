/*
 * Runs one of many small callbacks selected by an integer label, using four untyped slots as that
 * label's arguments. A constructor fills the label and slots, and invoke() switches on the label
 * and casts each slot to the type that case expects. Most cases update UI state holders or launch
 * coroutine tasks through Tasks.launch, then return UnitValue.INSTANCE. A few cases return a real
 * result instead: an ApiResponse for label 9, UnitValue or null for label 10, a SyncScope for
 * label 27 and a BottomSheetModel for label 28. Because every field is public and mutable, a case
 * sees whatever the slots hold when invoke() runs.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.file.share.FileShareManageScreen;
import com.teldalor.ui.screen.settings.EasyFileShareSettingsScreen;
import com.teldalor.ui.screen.sync.SyncManageScreen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

// Labels of SyncStateMachine that nothing in the build constructs, and the constructors only they
// use; kept out of the build.
public final class SyncStateMachineOtherKinds {
   /**
    * Selects the switch case in invoke(). Labels without their own case reach the default branch,
    * which reads the slots as a pair list, a manager, a scope and a host.
    */
   public int label;
   /**
    * Untyped argument slot. Each case casts it to its own type, so the object stored here must
    * match what the label's case expects, or invoke() throws ClassCastException.
    */
   public Object first;
   public Object second;
   public Object third;
   public Object fourth;

   /**
    * Label 9 slot layout: settings go in first, pushed in second, scope in third and pulled in
    * fourth. Case 9 reads them back in exactly that order.
    */
   public SyncStateMachineOtherKinds(SettingsStore settings, SyncRepository repository, List pushed, Set scope, List pulled) {
      label = 9;
      this.first = settings;
      this.second = pushed;
      this.third = scope;
      fourth = pulled;
   }

   /**
    * Label 21 slot layout: the controller goes in first, the content in second, onConfirm in third
    * and onDismiss in fourth. Case 21 installs them on the controller.
    */
   public SyncStateMachineOtherKinds(DialogController controller, DialogContent content, DialogAction onConfirm, DialogAction onDismiss,
         DialogAction extraAction) {
      label = 21;
      this.first = controller;
      this.second = content;
      this.third = onConfirm;
      fourth = onDismiss;
   }

   /**
    * Label 28 puts onChange in first rather than in fourth. Case 28 reads it back from first, so
    * the two must be changed together.
    */
   public SyncStateMachineOtherKinds(Set anchors, ComposableFunction confirmChange, ComposableFunction extraCallback,
         SheetPosition initialPosition, ValueCallback onChange) {
      label = 28;
      this.second = anchors;
      this.third = confirmChange;
      fourth = initialPosition;
      this.first = onChange;
   }

   public final Object invoke() {
      UnitValue unit = UnitValue.INSTANCE;
      switch (label) {
         case 0: {
            // Reads the current input before clearing it, so onSubmit receives the submitted text
            // rather than the empty string written on the next line.
            ValueCallback onSubmit = (ValueCallback) first;
            MutableValueHolder input = (MutableValueHolder) second;
            MutableValueHolder editing = (MutableValueHolder) third;
            MutableStateHolder dialogVisible = (MutableStateHolder) fourth;
            String value = (String) input.getValue();
            input.setValue("");
            Boolean hidden = Boolean.FALSE;
            editing.setValue(hidden);
            dialogVisible.setValue(hidden);
            onSubmit.invoke(value);
            return unit;
         }
         // Forwards the three remaining slots unchanged to ActionRunner.run.
         case 1:
            ((ActionRunner) first).run((ComposableFunction) second, (RunOptions) third, (RunScope) fourth);
            return unit;
         case 2: {
            CoroutineScope scope = (CoroutineScope) first;
            ObservableState loading = (MutableStateHolder) fourth;
            LoadController controller = (LoadController) second;
            LoadRequest request = (LoadRequest) third;
            // Launches a new load only while the loading flag reads false. This keeps a second
            // load from starting while one is still marked in progress.
            if (!(Boolean) loading.getValue()) {
               Tasks.launch(scope, null, null, new IdleStateTask(controller, loading, request, null, 9), 3);
            }
            return unit;
         }
         case 4: {
            // Slots hold the sheet model, the scope used for the launches, the animatable and the
            // callback for after hiding.
            BottomSheetModel sheet = (BottomSheetModel) first;
            CoroutineScope scope = (CoroutineScope) second;
            SheetAnimatable animatable = (SheetAnimatable) third;
            ComposableFunction onHidden = (ComposableFunction) fourth;
            // Fully expanded sheets step down to the partial position before hiding
            if (sheet.currentValue() == SheetPosition.Expanded
                  && sheet.dragState.getAnchors().hasAnchorFor(SheetPosition.PartiallyExpanded)) {
               // Here two tasks are launched side by side, and onHidden is not passed to either of
               // them. Only the other branch hands onHidden on.
               Tasks.launch(scope, null, null, new SheetStateTask(sheet, null, 0), 3);
               Tasks.launch(scope, null, null, new SheetAnimationTask(animatable, null, 0), 3);
            } else {
               // The completion handler is registered on the job that launch returns, carrying the
               // sheet and onHidden.
               Tasks.launch(scope, null, null, new SheetStateTask(sheet, null, 1), 3)
                     .onCompletion(new HideCompletionHandler(sheet, onHidden, 1));
            }
            return unit;
         }
         case 5: {
            StagingResult result = (StagingResult) first;
            DownloadCoordinator coordinator = (DownloadCoordinator) second;
            TaskRecord task = (TaskRecord) third;
            StagingRequest request = (StagingRequest) fourth;
            // The result must be a StagingSuccess or a StagingError. Any other type goes to
            // Unreachable.fail() and returns null without clearing pendingStaging.
            if (result instanceof StagingSuccess) {
               StagingSuccess success = (StagingSuccess) result;
               String sourceLabel = (String) request.source.label;
               DownloadedFile file = success.file;
               // The flag is shared with the cleanup object, which is handed to registerShare and
               // also run directly when staging fails.
               Ref.BooleanRef cleanedUp = new Ref.BooleanRef();
               StagingCleanup cleanup = new StagingCleanup(1, cleanedUp, file);
               String name = file.name;
               long size = file.size;
               String mimeType = file.mimeType;
               String localPath = file.localPath;
               Object outcome;
               try {
                  FileIndex index = coordinator.files.index;
                  boolean staged;
                  // A null or blank local path means there is nothing to register, so staged is
                  // false. For example, a path of "   " is turned into null and leads to the
                  // failure report.
                  if (localPath != null) {
                     if (StringUtils.isBlank(localPath)) {
                        localPath = null;
                     }
                     if (localPath != null) {
                        // The same instant is passed twice, as two separate timestamps of the new
                        // entry. A null MIME type is stored as the empty string.
                        long now = AppEnvironment.INSTANCE.clock().now();
                        String type = mimeType == null ? "" : mimeType;
                        FileEntry entry = new FileEntry(name, null, false, false, localPath, type, size, now, now, null, null,
                              false, false, null, null, null, 130562);
                        ClipboardShares.registerShare(entry, null, cleanup);
                        Tasks.launch(index.scope, null, null, new FileIndexRefreshTask(index, null, 0), 3);
                        staged = true;
                     } else {
                        staged = false;
                     }
                  } else {
                     staged = false;
                  }
                  outcome = staged;
               } catch (Throwable e) {
                  outcome = new FailureResult(e);
               }
               Boolean notStaged = Boolean.FALSE;
               if (!(Boolean) (outcome instanceof FailureResult ? notStaged : outcome)) {
                  // On failure, the cleanup runs before the failure is reported.
                  cleanup.run();
                  // Localized text lookup, repeated in several cases below. It finds the strings
                  // for the current locale tag and uses the primary text for variant 0 and the
                  // alternate for any other variant. It falls back to the primary text when the
                  // alternate is null or no entry exists for the locale.
                  ErrorMessages strings = (ErrorMessages) LocalizedStringsRegistry.BY_LOCALE.get(Locales.currentTag());
                  String message;
                  if (strings != null) {
                     switch (strings.variant) {
                        case 0:
                           message = LocalizedStrings.stagingFailed;
                           break;
                        default:
                           message = LocalizedStrings.stagingFailedAlt;
                           break;
                     }
                     if (message == null) {
                        message = LocalizedStrings.stagingFailed;
                     }
                  } else {
                     message = LocalizedStrings.stagingFailed;
                  }
                  coordinator.reportFailure(task, sourceLabel, StagingErrorKind.StagingFailure, message);
               } else {
                  // Success marks the task completed and reports the file's size and name to the
                  // notifier.
                  coordinator.store.markCompleted(task);
                  coordinator.notifier.onFileStaged(file.size, name);
               }
            } else {
               if (!(result instanceof StagingError)) {
                  Unreachable.fail();
                  return null;
               }
               StagingError error = (StagingError) result;
               coordinator.reportFailure(task, error.label, error.kind, error.message);
            }
            // Reached after both success and error results, so the coordinator no longer holds a
            // pending staging request.
            coordinator.pendingStaging = null;
            return unit;
         }
         case 6: {
            // This flag persists across progress callbacks. It records whether a positive total
            // has been seen before, which decides below between setting the total and updating it.
            Ref.BooleanRef totalKnown = (Ref.BooleanRef) first;
            DownloadCoordinator coordinator = (DownloadCoordinator) second;
            TaskRecord task = (TaskRecord) third;
            DownloadProgress progress = (DownloadProgress) fourth;
            boolean hadTotal = totalKnown.element;
            TaskStore store = coordinator.store;
            Long totalBytes = progress.totalBytes;
            int totalFiles = progress.totalFiles;
            int completedFiles = progress.completedFiles;
            long downloadedBytes = progress.downloadedBytes;
            long shownBytes;
            // Negative downloaded counts are shown as zero.
            if (downloadedBytes < 0L) {
               shownBytes = 0L;
            } else {
               shownBytes = downloadedBytes;
            }
            int percent;
            // Percent is shownBytes / totalBytes * 100, truncated to an int and clamped to 0..100.
            // For example, 250 of 1000 gives 25, and 1500 of 1000 gives 150, clamped to 100. An
            // unknown or zero total gives 0.
            if (totalBytes != null && totalBytes > 0L) {
               percent = AppUtils.coerceIn((int) ((double) shownBytes / totalBytes.longValue() * 100.0), 0, 100);
            } else {
               percent = 0;
            }
            Pair[] pairs = new Pair[2];
            String percentText = String.valueOf(percent);
            pairs[0] = new Pair("progressCur", percentText);
            pairs[1] = new Pair("progressMax", "100");
            // Progress is written as a current value out of a fixed maximum of "100".
            store.setProgress(task, Lists.listOf(pairs));
            if (totalBytes != null && totalBytes > 0L) {
               // The first positive total sets both the task total and the download phase total.
               // Later calls only update the total. The phase progress receives downloadedBytes as
               // reported, not the clamped value.
               if (!hadTotal) {
                  store.setTotalBytes(task, totalBytes);
                  store.setPhaseTotal(task, "download", totalBytes);
               } else {
                  store.updateTotalBytes(task, totalBytes);
               }
               store.setPhaseProgress(task, "download", downloadedBytes);
            }
            store.setStatus(progress.status, task);
            Map byLocale;
            String filesLine;
            // Parallel downloads use a different files-progress template. Both branches format
            // completed and total file counts as the two arguments.
            if (progress.parallel) {
               // byLocale is assigned in both branches, so the bytes-line lookups below can use
               // it.
               byLocale = LocalizedStringsRegistry.BY_LOCALE;
               ErrorMessages strings = (ErrorMessages) byLocale.get(Locales.currentTag());
               MessageTemplate template;
               if (strings != null) {
                  switch (strings.variant) {
                     case 0:
                        template = LocalizedStrings.parallelFilesProgress;
                        break;
                     default:
                        template = LocalizedStrings.parallelFilesProgressAlt;
                        break;
                  }
                  if (template == null) {
                     template = LocalizedStrings.parallelFilesProgress;
                  }
               } else {
                  template = LocalizedStrings.parallelFilesProgress;
               }
               String[] args = new String[2];
               args[0] = String.valueOf(completedFiles);
               args[1] = String.valueOf(totalFiles);
               filesLine = MessageFormatter.format(args, template.pattern);
            } else {
               byLocale = LocalizedStringsRegistry.BY_LOCALE;
               ErrorMessages strings = (ErrorMessages) byLocale.get(Locales.currentTag());
               CountTemplate template;
               if (strings != null) {
                  switch (strings.variant) {
                     case 0:
                        template = LocalizedStrings.filesProgress;
                        break;
                     default:
                        template = LocalizedStrings.filesProgressAlt;
                        break;
                  }
                  if (template == null) {
                     template = LocalizedStrings.filesProgress;
                  }
               } else {
                  template = LocalizedStrings.filesProgress;
               }
               String[] args = new String[2];
               args[0] = String.valueOf(completedFiles);
               args[1] = String.valueOf(totalFiles);
               filesLine = MessageFormatter.format(args, template.pattern);
            }
            String bytesLine;
            // With a known positive total, the bytes line takes shown bytes, total bytes and a
            // percentage. Without one, it takes only the shown bytes.
            if (totalBytes != null && totalBytes > 0L) {
               ErrorMessages strings = (ErrorMessages) byLocale.get(Locales.currentTag());
               SizeTemplate template;
               if (strings != null) {
                  switch (strings.variant) {
                     case 0:
                        template = LocalizedStrings.bytesProgress;
                        break;
                     default:
                        template = LocalizedStrings.bytesProgressAlt;
                        break;
                  }
                  if (template == null) {
                     template = LocalizedStrings.bytesProgress;
                  }
               } else {
                  template = LocalizedStrings.bytesProgress;
               }
               String[] args = {Formats.formatBytes(shownBytes), Formats.formatBytes(totalBytes.longValue()),
                     Percentages.format(shownBytes, totalBytes)};
               bytesLine = MessageFormatter.format(args, template.pattern);
            } else {
               ErrorMessages strings = (ErrorMessages) byLocale.get(Locales.currentTag());
               MessageTemplate template;
               if (strings != null) {
                  switch (strings.variant) {
                     case 0:
                        template = LocalizedStrings.bytesDownloaded;
                        break;
                     default:
                        template = LocalizedStrings.bytesDownloadedAlt;
                        break;
                  }
                  if (template == null) {
                     template = LocalizedStrings.bytesDownloaded;
                  }
               } else {
                  template = LocalizedStrings.bytesDownloaded;
               }
               String[] args = {Formats.formatBytes(shownBytes)};
               bytesLine = MessageFormatter.format(args, template.pattern);
            }
            String path = (String) task.metadata.get("path");
            // The description is the task's "path" metadata, or "" when absent, followed by the
            // bytes line, a newline and the files line.
            store.setDescription(task, path != null ? path : "", TextUtil.concat(bytesLine, "\n", filesLine));
            // Once true, this stays true for later callbacks. A progress update that has no total
            // cannot reset it.
            totalKnown.element = hadTotal || totalBytes != null && totalBytes > 0L;
            ProgressNotifier notifier = coordinator.notifier;
            // Progress events are pushed only when the notifier has a listener attached.
            if ((ProgressListener) notifier.listener != null) {
               ((ObservableFlow) notifier.events).updateState(null, new ProgressEvent(progress));
            }
            return unit;
         }
         case 7: {
            CoroutineScope scope = (CoroutineScope) first;
            ScreenActions actions = (ScreenActions) second;
            ScreenEntry entry = (ScreenEntry) third;
            MutableStateHolder state = (MutableStateHolder) fourth;
            // Launches a ConfirmTask with the actions, the entry and the state holder.
            Tasks.launch(scope, null, null, new ConfirmTask(actions, entry, state, null, 13), 3);
            return unit;
         }
         case 8: {
            SyncPairStore store = (SyncPairStore) first;
            List pairs = (List) second;
            ArrayList schedules = (ArrayList) third;
            LinkedHashMap rulesById = (LinkedHashMap) fourth;
            // Replaces the stored sync pairs with the given list. It removes stale pairs, saves
            // each given pair with fresh rules, then applies the schedule entries.
            Iterable existing = store.all();
            // Stored pairs that no longer appear in the new list
            ArrayList removed = new ArrayList<>();
            outer:
            for (Object candidate : existing) {
               SyncPair existingPair = (SyncPair) candidate;
               if (!pairs.isEmpty()) {
                  Iterator iterator = pairs.iterator();
                  while (iterator.hasNext()) {
                     if (((SyncPair) iterator.next()).id == existingPair.id) {
                        continue outer;
                     }
                  }
               }
               removed.add(candidate);
            }
            int removedCount = removed.size();
            int index = 0;
            while (index < removedCount) {
               Object pair = removed.get(index);
               index++;
               store.remove(((SyncPair) pair).id);
            }
            for (SyncPair pair : (List<SyncPair>) pairs) {
               // Each pair is saved, and its stored rules are cleared before the new ones are
               // added. The pair's id must have an entry in rulesById.
               store.save(pair);
               long id = pair.id;
               store.clearRules(id);
               // The reversed view's iterator wraps a ListIterator over the original list, and
               // previous() on that wrapped iterator walks the original from last to first. Rules
               // [a, b, c] are therefore added as c, b, a.
               Iterator iterator = ReversedLists.asReversed((List) MapUtils.getValue(id, rulesById)).iterator();
               while (true) {
                  ListIterator delegate = (ListIterator) ((ReversedIterator) iterator).delegate;
                  if (!delegate.hasPrevious()) {
                     break;
                  }
                  store.addRule((SyncPairRule) delegate.previous());
               }
            }
            int scheduleCount = schedules.size();
            int position = 0;
            while (position < scheduleCount) {
               Object entry = schedules.get(position);
               position++;
               // Each schedule entry is a triple of pair id, target id and values. Entries whose
               // values are null are skipped, leaving that pair and target unchanged.
               ValueTriple triple = (ValueTriple) entry;
               long pairId = ((Number) triple.first).longValue();
               long targetId = ((Number) triple.second).longValue();
               List values = (List) triple.third;
               if (values != null) {
                  store.replaceEntries(pairId, targetId, values);
               }
            }
            return unit;
         }
         case 9: {
            SettingsStore settings = (SettingsStore) first;
            List pushed = (List) second;
            Set scope = (Set) third;
            List pulled = (List) fourth;
            ApiResponse response;
            // When sync is disabled, the stored timestamps are left alone and an error result is
            // returned.
            if (!SyncPreferences.isEnabled(settings)) {
               response = SyncRepository.errorResult();
            } else {
               Long pushedLatest = SyncEntries.latestTimestamp(pushed);
               if (pushedLatest != null) {
                  long latest = pushedLatest.longValue();
                  // The last-sync timestamp only moves forward. It becomes the larger of the
                  // stored value (1 when absent) and the newest pushed entry. An empty push, where
                  // the latest timestamp is null, leaves it unchanged.
                  settings.putLong(Math.max(settings.getLong(1L, "settings.sync.lastTimestamp"), latest),
                        "settings.sync.lastTimestamp");
               }
               // The pulled timestamp is advanced only when no scope set was given, again taking
               // the larger of the stored and the newest pulled value.
               if (scope == null) {
                  Long pulledLatest = SyncEntries.latestTimestamp(pulled);
                  if (pulledLatest != null) {
                     long latest = pulledLatest.longValue();
                     settings.putLong(Math.max(SyncRepository.getLastPulledTimestamp(settings), latest),
                           "settings.sync.lastPulledTimestamp");
                  }
               }
               response = new ApiSuccess(EmptyPayload.INSTANCE);
            }
            return response;
         }
         case 10: {
            SettingsStore settings = (SettingsStore) first;
            String accountId = (String) second;
            ApiResponse response = (ApiResponse) third;
            SyncCallback callback = (SyncCallback) fourth;
            Object result = null;
            // A credential for the account must exist. Otherwise Errors.illegalState is called
            // and, if it returns, the result stays null.
            if (AppUtils.findCredential(settings, accountId) != null) {
               LinkedHashMap entries = new LinkedHashMap<>();
               // The response is treated as an ApiSuccess whose data is a list of setting entries.
               // Each entry is folded into an insertion-ordered map, and the map is saved in one
               // call.
               ApiSuccess success = (ApiSuccess) response;
               for (SettingEntry entry : (Iterable<SettingEntry>) success.data) {
                  SyncEntries.applyEntry(entry, entries);
               }
               SyncEntries.saveEntries(settings, entries);
               Long latest = SyncEntries.latestTimestamp((List) success.data);
               long timestamp;
               if (latest != null) {
                  timestamp = latest;
               } else {
                  // With no timestamped entries, both timestamps become 1. Unlike label 9, these
                  // writes overwrite the stored values rather than taking the maximum.
                  timestamp = 1L;
               }
               settings.putLong(timestamp, "settings.sync.lastPulledTimestamp");
               settings.putLong(timestamp, "settings.sync.lastTimestamp");
               // The callback runs only after the settings and both timestamps have been saved.
               callback.onComplete();
               result = unit;
            } else {
               Errors.illegalState("Required value was null.");
            }
            return result;
         }
         case 12: {
            RouteCatalog catalog = (RouteCatalog) first;
            MutableStateHolder menuVisible = (MutableStateHolder) fourth;
            String currentId = (String) second;
            MutableStateHolder selectedId = (MutableStateHolder) third;
            // The menu is closed before the selection is chosen.
            menuVisible.setValue(Boolean.FALSE);
            // First route other than the current one
            Iterator iterator = catalog.routes.iterator();
            Object found;
            do {
               if (!iterator.hasNext()) {
                  found = null;
                  break;
               }
               found = iterator.next();
            } while (((RouteInfo) found).id.equals(currentId));
            RouteInfo route = (RouteInfo) found;
            selectedId.setValue(route != null ? route.id : null);
            return unit;
         }
         case 13: {
            TransferSession session = (TransferSession) first;
            TransferManager manager = (TransferManager) second;
            TransferItem item = (TransferItem) third;
            TransferListener listener = (TransferListener) fourth;
            // The session is marked closed before its handles are released. Every handle in the
            // list is released whether or not work is pending.
            session.closed = true;
            ArrayList handles = session.handles;
            int size = handles.size();
            int index = 0;
            while (index < size) {
               Object entry = handles.get(index);
               index++;
               HandleEntry handleEntry = (HandleEntry) entry;
               Handles.release(handleEntry.handle);
            }
            // The item is removed and the finish task launched only when nothing is still pending
            // in the session.
            if (session.pending.isEmpty()) {
               ObservableFlow items = manager.items;
               Object current;
               do {
                  current = items.getValue();
               } while (!items.compareAndSet(current, MapUtils.minusKey(item.key, (Map) current)));
               Tasks.launch(manager.owner.scope, null, null, new TransferFinishedTask(listener, item, null, 10), 3);
            }
            return unit;
         }
         case 14: {
            CoroutineScope scope = (CoroutineScope) first;
            FolderBrowserModel browser = (FolderBrowserModel) second;
            MutableStateHolder state = (MutableStateHolder) fourth;
            MutableStateHolder otherState = (MutableStateHolder) third;
            // Launches a ScreenTask with the browser and both state holders, on the given scope.
            Tasks.launch(scope, null, null, new ScreenTask(browser, state, otherState, null, 6), 3);
            return unit;
         }
         case 15: {
            CoroutineScope scope = (CoroutineScope) first;
            FolderBrowserModel browser = (FolderBrowserModel) second;
            MutableStateHolder state = (MutableStateHolder) fourth;
            MessageHost host = (MessageHost) third;
            // Launches a BrowserTask with the browser, the state, the message host and the flag
            // false.
            Tasks.launch(scope, null, null, new BrowserTask(browser, state, false, host, null, 12), 3);
            return unit;
         }
         case 17: {
            CoroutineScope scope = (CoroutineScope) first;
            MessageHost host = (MessageHost) second;
            PairDraft draft = (PairDraft) third;
            MutableStateHolder state = (MutableStateHolder) fourth;
            // Unlike most cases, this launch runs on the IO dispatcher.
            Tasks.launch(scope, IoDispatchers.IO, null, new ScreenTask(host, draft, state, null, 17), 2);
            return unit;
         }
         case 18: {
            ShareEntry entry = (ShareEntry) first;
            MutableStateHolder editing = (MutableStateHolder) fourth;
            MutableStateHolder selection = (MutableStateHolder) second;
            MutableStateHolder selectedEntry = (MutableStateHolder) third;
            // Leaves edit mode before the entry is selected.
            FileShareManageScreen.setEditMode(editing, selection, false);
            selectedEntry.setValue(entry);
            return unit;
         }
         case 19: {
            Renderer renderer = (Renderer) first;
            DrawTarget target = (DrawTarget) second;
            ClipRegion clip = (ClipRegion) third;
            DrawCommand command = (DrawCommand) fourth;
            // Draws the command into another target, temporarily swapping the renderer's target,
            // clip, indices, cache and recording flag.
            RenderContext context = renderer.context;
            DrawTarget previousTarget = context.target;
            try {
               context.target = target;
               ClipRegion previousClip = renderer.clip;
               int[] previousIndices = renderer.indices;
               DrawCache previousCache = renderer.cache;
               // Indices and cache are cleared for the nested draw. The saved values are restored
               // in the finally block below.
               renderer.indices = null;
               renderer.cache = null;
               try {
                  renderer.clip = clip;
                  boolean wasRecording = context.recording;
                  // The nested try/finally blocks restore recording, then clip, indices and cache,
                  // then target, in reverse order of change. This holds even when draw throws, so
                  // the caller's renderer state is left as it was.
                  try {
                     context.recording = false;
                     renderer.draw(command.content, command.transform, command.bounds, true);
                  } finally {
                     context.recording = wasRecording;
                  }
               } finally {
                  renderer.clip = previousClip;
                  renderer.indices = previousIndices;
                  renderer.cache = previousCache;
               }
            } finally {
               context.target = previousTarget;
            }
            return unit;
         }
         case 20: {
            Float start = (Float) first;
            TransitionState state = (TransitionState) second;
            Float end = (Float) third;
            AnimSpec spec = (AnimSpec) fourth;
            // The animation restarts only when the start or end value changed. Float.equals
            // compares bit patterns, so 0.0 and -0.0 count as different while NaN equals NaN.
            if (!start.equals(state.initialValue) || !end.equals(state.targetValue)) {
               state.initialValue = start;
               state.targetValue = end;
               // A new animation replaces the old one, and the flags mark it started and not
               // finished, with the tracker set to running.
               state.animation = new TargetAnimation(spec, Converters.FLOAT, start, end, null);
               state.tracker.running.setValue(Boolean.TRUE);
               state.finished = false;
               state.started = true;
            }
            return unit;
         }
         case 21: {
            DialogController controller = (DialogController) first;
            DialogContent content = (DialogContent) second;
            DialogAction onConfirm = (DialogAction) third;
            DialogAction onDismiss = (DialogAction) fourth;
            controller.content.setValue(content);
            controller.onConfirm = onConfirm;
            controller.onDismiss = onDismiss;
            return unit;
         }
         case 22: {
            ShareRequestsModel model = (ShareRequestsModel) first;
            RequestPrompt prompt = (RequestPrompt) second;
            Dismissible dialog = (Dismissible) third;
            MutableStateHolder promptState = (MutableStateHolder) fourth;
            ShareRequest request = prompt.request;
            String requestId = request.id;
            RequestStatus status = RequestStatus.REJECTED;
            // The response time is the recorded receive time for this request, or the current
            // clock time when none was recorded.
            Pair received = (Pair) model.receivedTimes.get(requestId);
            model.respond(requestId, status,
                  received != null ? ((Number) received.getSecond()).longValue() : AppEnvironment.INSTANCE.clock().now(),
                  request.sender);
            // The prompt state is cleared and the dialog dismissed only after the rejection has
            // been sent.
            promptState.setValue(null);
            dialog.dismiss();
            return unit;
         }
         case 23: {
            CoroutineScope scope = (CoroutineScope) first;
            ScreenModel model = (ScreenModel) second;
            ListPosition position = (ListPosition) third;
            AnimatedValue value = (AnimatedValue) fourth;
            // Launches a ScrollTask with the model, the list position and the animated value.
            Tasks.launch(scope, null, null, new ScrollTask(model, position, value, null, 23), 3);
            return unit;
         }
         case 24: {
            String parent = (String) first;
            String child = (String) second;
            MutableStateHolder text = (MutableStateHolder) fourth;
            MutableStateHolder dialogVisible = (MutableStateHolder) third;
            // The joined path becomes the text value, with both ends of the selection range at the
            // path's length. For a joined path "/a/b", that gives pack(4, 4).
            String path = PathUtils.join(parent, child);
            int length = path.length();
            // Cursor placed at the end of the new text
            text.setValue(new TextValue(TextRanges.pack(length, length), 4, path));
            dialogVisible.setValue(Boolean.FALSE);
            return unit;
         }
         case 25: {
            CoroutineScope scope = (CoroutineScope) first;
            SessionStore store = (SessionStore) second;
            MutableStateHolder skipAnimation = (MutableStateHolder) fourth;
            AnimatedValue value = (AnimatedValue) third;
            // The save is launched on the IO dispatcher, independent of the animation.
            Tasks.launch(scope, IoDispatchers.IO, null, new SaveTask(store, null, 11), 2);
            if (!(Boolean) skipAnimation.getValue()) {
               Tasks.launch(scope, null, null, new AnimateTask(value, null, 3), 3);
            }
            // The skip flag is reset after each call, so it suppresses the animation for one call
            // only.
            skipAnimation.setValue(Boolean.FALSE);
            return unit;
         }
         case 26: {
            ObservableList items = (ObservableList) first;
            CoroutineScope scope = (CoroutineScope) second;
            MessageHost host = (MessageHost) third;
            SelectionHandler handler = (SelectionHandler) fourth;
            // An empty selection launches nothing.
            if (!items.isEmpty()) {
               Tasks.launch(scope, null, null, new DeleteSelectedTask(host, items, handler, null), 3);
            }
            return unit;
         }
         case 27: {
            String[] parts = new String[2];
            parts[0] = (String) first;
            String name = (String) second;
            SettingsStore settings = (SettingsStore) third;
            SyncAccount account = (SyncAccount) fourth;
            JsonCodec json = JsonCodec.DEFAULT;
            // The scope is the JSON list of the first slot and the trimmed name. Comparing it with
            // the stored string detects any change to either part.
            parts[1] = StringUtils.trim(name).toString();
            List scopeParts = Lists.listOf(parts);
            String scope = json.encode(new ListCodec(StringCodec.INSTANCE, 0), scopeParts);
            // A changed scope resets the stored sync state
            if (!Equality.areEqual(settings.getString("settings.sync.scope"), scope)) {
               AppUtils.resetSyncState(settings);
               settings.putString("settings.sync.scope", scope);
            }
            // The returned scope carries the stored revision, read after any reset above, with 0
            // when absent.
            return new SyncScope(account, StringUtils.trim(name).toString(), scope,
                  settings.getLong(0L, "settings.sync.scopeRevision"));
         }
         case 28: {
            Set anchors = (Set) second;
            ComposableFunction confirmChange = (ComposableFunction) third;
            SheetPosition initialPosition = (SheetPosition) fourth;
            ValueCallback onChange = (ValueCallback) first;
            // Builds a sheet model from the anchors, the confirm check, the initial position and
            // the change callback.
            return new BottomSheetModel(anchors, confirmChange, initialPosition, onChange);
         }
         default: {
            ArrayList pairs = (ArrayList) first;
            SyncPairManager manager = (SyncPairManager) second;
            CoroutineScope scope = (CoroutineScope) third;
            MessageHost host = (MessageHost) fourth;
            // An empty pair list does nothing: no start calls and no started task.
            if (!pairs.isEmpty()) {
               ArrayList startable = new ArrayList<>();
               int size = pairs.size();
               int index = 0;
               while (index < size) {
                  Object pair = pairs.get(index);
                  index++;
                  // Only pairs the manager reports as startable are kept.
                  if (manager.canStart((SyncPair) pair)) {
                     startable.add(pair);
                  }
               }
               // True when at least one startable pair is inactive
               boolean includesInactive = false;
               int startableCount = startable.size();
               int position = 0;
               while (position < startableCount) {
                  Object pair = startable.get(position);
                  position++;
                  if (!((SyncPair) pair).active) {
                     includesInactive = true;
                     break;
                  }
               }
               int started = 0;
               if (!startable.isEmpty()) {
                  int count = startable.size();
                  int next = 0;
                  while (next < count) {
                     Object pair = startable.get(next);
                     next++;
                     // Counts the start calls that return true. The check throws if the counter
                     // overflows past Integer.MAX_VALUE.
                     if (manager.start(((SyncPair) pair).id, includesInactive) && ++started < 0) {
                        Lists.throwCountOverflow();
                        throw null;
                     }
                  }
               }
               // Launched even when no pair started, with the count, the full list and the
               // startable list.
               Tasks.launch(scope, null, null, new SyncStartedTask(host, started, pairs, startable, null, 5), 3);
            }
            return unit;
         }
      }
   }
}
