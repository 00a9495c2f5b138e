package unnamed;

/** The task list's state as its section content names it; the task manager is the one kind. */
public interface TaskListState {
}
