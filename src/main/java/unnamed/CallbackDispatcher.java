package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.textclassifier.TextClassification;

import com.teldalor.ui.screen.task.TaskListScreen;
import com.teldalor.ui.screen.task.TaskResultScreen;
import com.teldalor.ui.state.main.SyncSystemWorker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.Job;

/**
 * One class backs many small callbacks: selector picks the case, and first and second hold that
 * case's two captured values. Each case casts them to its own types, so the selector and arguments
 * given at construction must match.
 */
public final class CallbackDispatcher implements ActionCallback {
  public final int selector;
  public final Object first;
  public final Object second;

  public CallbackDispatcher(int selector, Object first, Object second) {
    this.selector = selector;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke() {
    return get();
  }

  @Override
  public final Object get() {
    // Most cases return UnitValue.INSTANCE. Cases 1, 3, 12 and 24 return a real result.
    switch (selector) {
      // selector 0: see CallbackDispatcherOtherKinds
      // selector 1: see CallbackDispatcherOtherKinds
      // selector 2: see CallbackDispatcherOtherKinds
      // selector 3: see CallbackDispatcherOtherKinds
      case 4: {
        ScreenNavigator navigator = (ScreenNavigator) first;
        EventMessage event = (EventMessage) second;
        navigator.navigate(event);
        return UnitValue.INSTANCE;
      }
      // selector 5: see CallbackDispatcherOtherKinds
      // selector 6: see CallbackDispatcherOtherKinds
      // selector 7: see CallbackDispatcherOtherKinds
      case 8:
        {
          // Reset request-scoped loader state when a different request replaces the current one.
          NetworkConnectionConfig request = (NetworkConnectionConfig) second;
          AsyncLoader loader = (AsyncLoader) first;
          NetworkConnectionConfig current = loader.getRequest();
          if (!ColorUtils.areEqual(current, request)) {
            // The old request's job is cancelled first. Every derived field is then reset, so no
            // result, progress or error from the previous request remains.
            Job manager = loader.job;
            if (manager != null) {
              manager.cancel(null);
            }
            loader.requestState.setValue(request);
            loader.resultState.setValue(null);
            PasswordLocation newValue = null;
            // The input becomes null when either the request or its params is null.
            if (request != null) {
              RequestParams params = request.options;
              if (params != null) {
                newValue = params.resolved;
              }
            }
            loader.inputState.setValue(newValue);
            loader.progressState.setValue(null);
            loader.cachedResult = null;
            loader.setLoading(false);
            loader.setErrorMessage(null);
            loader.finished = false;
          }
          return UnitValue.INSTANCE;
        }
      // selector 9: see CallbackDispatcherOtherKinds
      // selector 10: see CallbackDispatcherOtherKinds
      // selector 11: see CallbackDispatcherOtherKinds
      case 12:
        return ((TransferQueue) first).getRequirements((SyncTask) second);
      case 13:
        {
          RenameMode mode = (RenameMode) first;
          ((MutableState) second).setValue(mode);
          return UnitValue.INSTANCE;
        }
      // selector 14: see CallbackDispatcherOtherKinds
      // selector 15: see CallbackDispatcherOtherKinds
      // selector 16: see CallbackDispatcherOtherKinds
      // selector 17: see CallbackDispatcherOtherKinds
      case 18:
        {
          Callback3 step = (Callback3) first;
          step.transform((SyncMode) second);
          return UnitValue.INSTANCE;
        }
      // selector 19: see CallbackDispatcherOtherKinds
      // selector 20: see CallbackDispatcherOtherKinds
      // selector 21: see CallbackDispatcherOtherKinds
      case 22:
        {
          // Bump the counter only while the state is not set.
          BooleanState settled = (MutableState) first;
          IntParcel version = (IntParcel) second;
          if (!(Boolean) settled.getValue()) {
            version.setIntValue(version.getIntValue() + 1);
          }
          return UnitValue.INSTANCE;
        }
      // selector 23: see CallbackDispatcherOtherKinds
      // selector 24: see CallbackDispatcherOtherKinds
      // selector 25: see CallbackDispatcherOtherKinds
      case 26:
        ((StorageRepository) first).ensureLoaded((CacheEntry) second);
        return UnitValue.INSTANCE;
      case 27:
        {
          // Toggle select-all: clear when everything is selected, otherwise select every task id.
          List tasks = (List) first;
          MutableState selection = (MutableState) second;
          TaskListScreen self = TaskListScreen.INSTANCE;
          Set chosen;
          // Only sizes are compared. A selection as large as the task list counts as all selected.
          if (((Set) selection.getValue()).size() == tasks.size()) {
            chosen = EmptySetHolder.INSTANCE;
          } else {
            ArrayList target = new ArrayList(CollectionUtils2.collectionSizeOrDefault((Iterable<?>) tasks, 10));
            Iterator<?> it = tasks.iterator();
            while (it.hasNext()) {
              target.add(Long.valueOf(((CacheEntry) it.next()).taskId));
            }
            // toSet drops duplicate task ids.
            chosen = CollectionUtils.toSet(target);
          }
          selection.setValue(chosen);
          return UnitValue.INSTANCE;
        }
      case 28:
        {
          // Open the chosen task result and clear the selection.
          ScreenNavigator navigator = (ScreenNavigator) first;
          MutableState selected = (MutableState) second;
          TaskListScreen self = TaskListScreen.INSTANCE;
          // requireNonNull throws when nothing is selected, so this runs only with a selection
          // set.
          TaskResultScreen destination = new TaskResultScreen(Objects.requireNonNull((CacheEntry) selected.getValue()));
          ThemeTokenKey stub = AppNavigatorUtils.lazyInstance;
          navigator.navigate(destination);
          selected.setValue(null);
          return UnitValue.INSTANCE;
        }
      // default: see CallbackDispatcherOtherKinds
    }
    throw new IllegalStateException("selector " + selector);
  }
}
