package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.textclassifier.TextClassification;

import com.teldalor.ui.state.main.SyncSystemWorker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Cases of CallbackDispatcher for selectors that nothing in the build constructs; kept out of the
 * build. Selectors 3, 6, 21 and 25 are built by MultiLambda, SingleInstanceHolder, ContentRenderer2
 * and DispatchTask2, which wait; the others are built nowhere.
 */
public final class CallbackDispatcherOtherKinds {
  public final int selector = 0;
  public final Object first = null;
  public final Object second = null;

    public final Object get() {
        switch (selector) {
      case 0: {
        ErrorResultHolder holder = (ErrorResultHolder) first;
        LocationCore locationCore = (LocationCore) second;
        ComposeUtils3.dispatch(holder.scope, new MultiCaseFunction(26, holder, locationCore));
        return UnitValue.INSTANCE;
      }
      case 1: {
        String serialName = (String) first;
        DescriptorSpec builder = (DescriptorSpec) second;
        // Builds a structure descriptor with no type parameters. Its elements come from the
        // builder.
        return AppUtil2.buildStructureDescriptor(
            serialName, StructureKinds.defaultKind, new TypeDescriptor[0], new DescriptorElements(builder, 0));
      }
      case 2: {
        Holder holder = (Holder) first;
        SpecialEvent specialEvent = (SpecialEvent) second;
        holder.value = FileOps.convert(specialEvent, DefaultConverter.INSTANCE);
        return UnitValue.INSTANCE;
      }
      case 3: {
        Handler2 owner = (Handler2) first;
        long deviceDw = ((OffsetValue) ((MutableState) second).getValue()).packed;
        Selection2 sel = owner.getSelection();
        // This value is returned unchanged when there is no selection or no active handle.
        long globalOffset = 9205357640488583168L;
        if (sel != null) {
          HandleKind anchor = owner.getActiveHandle();
          // A null handle maps to -1, so ordinal() is never called on null. Mapped case 1 measures
          // from the selection start and case 2 from the end.
          switch (anchor == null ? -1 : f9a.$SwitchMap$unnamed$zd5[anchor.ordinal()]) {
            case -1:
              break;
            case 1:
              globalOffset = SelectionGeometry.computeOffset(owner, deviceDw, sel.start);
              break;
            case 2:
              globalOffset = SelectionGeometry.computeOffset(owner, deviceDw, sel.end);
              break;
            case 3:
              Errors.failState("SelectionContainer does not support cursor");
              return null;
            default:
              ErrorHandler.unreachable();
              return null;
          }
        }
        return new PackedLongUtils(globalOffset);
      }
      case 5: {
        // Unregister the shared network callback once no listeners remain.
        MultiCaseFunction key = (MultiCaseFunction) first;
        ConnectivityManager cm = (ConnectivityManager) second;
        // The removal, the emptiness check and the unregister happen under one lock. The cached
        // network, capabilities and registered flag are reset with the unregister, so the next
        // registration starts from nothing.
        synchronized (SharedNetworkCallback.lock) {
          Map callbacks = SharedNetworkCallback.listeners;
          callbacks.remove(key);
          if (callbacks.isEmpty()) {
            Logging.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController unregister shared callback");
            cm.unregisterNetworkCallback(SharedNetworkCallback.callback);
            SharedNetworkCallback.cachedNetwork = null;
            SharedNetworkCallback.cachedCapabilities = null;
            SharedNetworkCallback.registered = false;
          }
        }
        return UnitValue.INSTANCE;
      }
      case 6: {
        LogLevel2 level = LogLevel2.NONE;
        SingleInstanceHolder holder = (SingleInstanceHolder) first;
        AppRuntime ctx = (AppRuntime) second;
        // The instance is created once. After that, holder.instance is set and later calls do
        // nothing.
        if (holder.instance == null) {
          Object result;
          if (holder.instance == null) {
            ProfileInstallerHelper runtime = (ProfileInstallerHelper) ctx.layout;
            InstanceDefinition descriptor = holder.definition;
            descriptor.toString();
            runtime.getClass();
            level.compareTo(LogLevel2.DEBUG);
            try {
              InstanceParameters params = (InstanceParameters) ctx.state;
              // Missing parameters become a fresh InstanceParameters, so the factory never
              // receives null here.
              if (params == null) {
                params = new InstanceParameters();
              }
              result = descriptor.factory.invoke((AppLogger) ctx.logger, params);
            } catch (Exception ex) {
              int cut;
              List slice;
              StringBuilder sb = new StringBuilder();
              sb.append(ex).append("\n\t");
              StackTraceElement[] frames = ex.getStackTrace();
              frames.getClass();
              int i;
              // Keeps the frames before the first class whose name starts with "sun.reflect". If
              // no frame matches, all frames are kept.
              for (i = 0; i < frames.length && !StringHelpers.startsWith(frames[i].getClassName(), "sun.reflect", false); i++) {
              }
              cut = i;
              // For 0 or 1 frames, no array copy is made.
              if (cut == 0) {
                slice = EmptyItems.INSTANCE;
              } else if (cut == 1) {
                slice = CollectionUtils2.listOf(frames[0]);
              } else {
                slice = Arrays.asList(Arrays2.copyOfRange(frames, 0, cut));
                slice.getClass();
              }
              String trace = CollectionUtils.joinToString(slice, "\n\t", null, null, null, 62);
              sb.append(trace);
              descriptor.toString();
              level.compareTo(LogLevel2.ERROR);
              // The error is rethrown wrapped before holder.instance is assigned, so a later call
              // tries again.
              throw new BaseException("Could not create instance for '" + descriptor + "'", ex);
            }
          } else {
            result = holder.instance;
            if (result == null) {
              Errors.failState("Single instance created couldn't return value");
              return null;
            }
          }
          holder.instance = result;
        }
        return UnitValue.INSTANCE;
      }
      case 7: {
        DismissibleHandle handle = (DismissibleHandle) first;
        ItemBundle bundle = (ItemBundle) second;
        // Only a handle different from the bundle's own is processed. Its entries are removed, and
        // the scope's owner, if both exist, gets createRequest.
        if (!ColorUtils.areEqual(handle, bundle.handle)) {
          ListHelpers.removeAll(bundle.entries, new QueryMapper(6, handle));
          ScopeUpdate scope = bundle.scope;
          if (scope != null) {
            Callbacks owner = scope.owner;
            if (owner != null) {
              owner.createRequest(scope, null);
            }
          }
        }
        return UnitValue.INSTANCE;
      }
      case 9:
        {
          VersionRef selected = (VersionRef) first;
          ((MutableState) second).setValue(selected);
          return UnitValue.INSTANCE;
        }
      case 10:
        {
          ShareRef result = (ShareRef) first;
          ((MutableState) second).setValue(result);
          return UnitValue.INSTANCE;
        }
      case 11:
        {
          ShareRequest request = (ShareRequest) first;
          Callback3 callback = (Callback3) second;
          if (request != null) {
            callback.transform(request);
          }
          return UnitValue.INSTANCE;
        }
      case 14:
        {
          // Cases 14 to 23 each hand the chosen option to the step callback. Cases 20 and 21 pass
          // the option's inner format or rule, not the option itself.
          Callback3 step = (Callback3) first;
          step.transform((FileNamePolicy) second);
          return UnitValue.INSTANCE;
        }
      case 15:
        {
          Callback3 step = (Callback3) first;
          step.transform((SourceTreeSelection) second);
          return UnitValue.INSTANCE;
        }
      case 16:
        {
          Callback3 step = (Callback3) first;
          step.transform((NotificationPolicy) second);
          return UnitValue.INSTANCE;
        }
      case 17:
        {
          Callback3 step = (Callback3) first;
          step.transform((TriggerMode) second);
          return UnitValue.INSTANCE;
        }
      case 19:
        {
          Callback3 step = (Callback3) first;
          step.transform((ExecutionInterval) second);
          return UnitValue.INSTANCE;
        }
      case 20:
        {
          Callback3 step = (Callback3) first;
          step.transform(((OutputFormatOption) second).format);
          return UnitValue.INSTANCE;
        }
      case 21:
        {
          Callback3 step = (Callback3) first;
          step.transform(((ReplacementOption) second).rule);
          return UnitValue.INSTANCE;
        }
      case 23:
        {
          Callback3 step = (Callback3) first;
          step.transform((ScheduleMode) second);
          return UnitValue.INSTANCE;
        }
      case 24:
        {
          // -256 marks a worker that was not stopped; codes 1 and 13 count as user cancellation.
          SyncSystemWorker worker = (SyncSystemWorker) first;
          Cancellable poller = (Cancellable) second;
          AtomicInteger attempt = worker.runAttemptCount;
          if (attempt.get() != -256
              && Arrays2.setOf(new Integer[] {Integer.valueOf(1), Integer.valueOf(13)})
                  .contains(Integer.valueOf(attempt.get()))) {
            return CancellationReason.UserCanceled;
          }
          // None is returned only when no stop was requested, the count still holds -256 and the
          // poller is active. Any other combination is Interrupted.
          if (!worker.stopRequested.get() && attempt.get() == -256 && poller.isActive()) {
            return CancellationReason.None;
          }
          return CancellationReason.Interrupted;
        }
      case 25:
        {
          // Merge scanned tasks into the store, keeping run state for tasks whose signature is unchanged.
          TrackResolver resolver = (TrackResolver) first;
          ScanUpdate update = (ScanUpdate) second;
          SyncTaskStore cache = resolver.store;
          Iterable existing = cache.listTasks();
          Iterable updates = update.tasks;
          String query = ((FilterState) resolver.filterSupplier.get()).query;
          long timestamp = ((Number) resolver.clockSupplier.get()).longValue();
          // The map is sized from the existing task count, with 10 assumed when the size is
          // unknown, and never below 16.
          int rawCapacity = MapUtils.mapCapacity(CollectionUtils2.collectionSizeOrDefault((Iterable<?>) existing, 10));
          if (rawCapacity < 16) {
            rawCapacity = 16;
          }
          Map<Object, Object> current = new LinkedHashMap<>(rawCapacity);
          for (Object item : existing) {
            current.put(((SyncTask) item).id, item);
          }
          Collection activeIds = new LinkedHashSet();
          for (Object item : updates) {
            activeIds.add(((SyncTask) item).id);
          }
          // These ids are in the store but absent from the scan, and they are deleted below.
          Iterable contentChecksums = (Iterable) SetOperationsKt.minus((Set) current.keySet(), (Iterable) activeIds);
          Set removedIds = CollectionUtils.toMutableSet(contentChecksums);
          List merged = new ArrayList(CollectionUtils2.collectionSizeOrDefault((Iterable<?>) updates, 10));
          for (Object item : updates) {
            SyncTask candidate = (SyncTask) item;
            SyncTask base = (SyncTask) current.get(candidate.id);
            // paused is true only for a task that already existed with the same signature. Only
            // such a task keeps its last run time, state and message.
            boolean paused = (base != null) && ColorUtils.areEqual(base.signature, candidate.signature);
            // An existing task whose signature changed goes into removedIds. It is invalidated
            // rather than deleted.
            if (base != null && !paused) {
              removedIds.add(candidate.id);
            }
            long scheduledTime;
            // Only tasks that match the filter query, are enabled and are not Manual get a next
            // run time. All others get 0.
            if (SharedUtils2.matchesFilter(candidate, query) && candidate.enabled
                    && candidate.scheduleMode != ScheduleMode.Manual) {
              // An unchanged task with the same schedule keeps a positive next run time. Otherwise
              // the time is computed from the single timestamp read above, so all tasks use one
              // clock reading.
              scheduledTime = (paused && SharedUtils2.isSameSchedule(base, candidate) && base.nextRunTime > 0L)
                  ? base.nextRunTime
                  : SharedUtils2.computeNextRunTimeDefault(candidate, timestamp);
            } else {
              scheduledTime = 0L;
            }
            // New or changed tasks start Idle, with an empty message and 0 as the last run time.
            // The arguments are positional and must follow copy's parameter order.
            merged.add(SyncTask.copy(
                candidate,
                0L,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                false,
                null,
                false,
                null,
                null,
                null,
                0L,
                paused ? base.lastRunTime : 0L,
                scheduledTime,
                paused ? base.state : SyncRunStatus.Idle,
                paused ? base.stateMessage : "",
                0L,
                0L,
                null,
                null,
                0L,
                false,
                null,
                null,
                0,
                0,
                0,
                null,
                null,
                null,
                null,
                false,
                0,
                0,
                null,
                0,
                0,
                false,
                false,
                false,
                false,
                null,
                null,
                -1966081,
                262143));
          }
          // The order is: delete vanished ids, then invalidate changed ids, then upsert the merged
          // list.
          for (Number id : (Iterable<Number>) contentChecksums) {
            cache.delete(id.longValue());
          }
          // Subtracting the deleted ids means an id is never invalidated after it was deleted.
          for (Number id : (Iterable<Number>) SetOperationsKt.minus(removedIds, contentChecksums)) {
            cache.invalidate(id.longValue());
          }
          for (Object item : merged) {
            cache.upsert((SyncTask) item);
          }
          return UnitValue.INSTANCE;
        }
      default: {
        // The request code is derived from the classified text so each text gets its own pending intent.
        Context context = (Context) first;
        TextClassification classification = (TextClassification) second;
        String id = classification.getText();
        // A null text gives request code 0. Texts with equal hashCode share one pending intent,
        // whose extras FLAG_UPDATE_CURRENT replaces.
        int requestCode = id != null ? id.hashCode() : 0;
        PendingIntent contentPI = PendingIntent.getActivity(
            context,
            requestCode,
            classification.getIntent(),
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntents.send(contentPI);
        return UnitValue.INSTANCE;
      }
        }
    }
}
