package unnamed;

import com.teldalor.ui.screen.task.TaskListScreen;
import com.teldalor.ui.screen.task.TaskResultScreen;

import java.util.Objects;

/** Opens the results of the task shown in the task list's detail dialog, and closes the dialog. */
public final class OpenTaskResult implements ComposableFunction {
  public final Object first;
  public final Object second;

  public OpenTaskResult(Object first, Object second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object get() {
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
  }
}
