package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.task.TaskResultScreen;

/**
 * The task result screen's effect that goes back once the screen is visible and its task is no
 * longer in the task manager.
 */
public final class TaskGoneBack extends heb implements SuspendBiFunction {
	public Object stateHolder;
	public final Object firstArg;
	public final Object secondArg;
	public final Object thirdArg;

	/** The task manager, the screen, the navigator and the screen's visible flag. */
	public TaskGoneBack(Object holder, Object second, Object third, MutableScreenState first, ContinuationCallback continuationCallback) {
		super(2, continuationCallback);
		this.stateHolder = holder;
		this.secondArg = second;
		this.thirdArg = third;
		this.firstArg = first;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		CoroutineScope coroutineScope = (CoroutineScope)object;
		ContinuationCallback continuationCallback = (ContinuationCallback)CompletionBridge.of(object2);
		((TaskGoneBack)this.create(continuationCallback, coroutineScope)).w(UnitValue.INSTANCE);
		return UnitValue.INSTANCE;
	}

	@Override
	public final ContinuationCallback create(ContinuationCallback continuationCallback, Object object) {
				return new TaskGoneBack((TaskManager)this.stateHolder, (TaskResultScreen)this.secondArg, (ScreenNavigator)this.thirdArg, (MutableScreenState)this.firstArg, continuationCallback);
	}

	@Override
	public final Object w(Object object) {
		UnitValue unit = UnitValue.INSTANCE;
		rk6.J(object);
		SessionToken visible = (MutableScreenState)this.firstArg;
		int defaultIndex = TaskResultScreen.DEFAULT_INDEX;
		// Goes back only while the screen is visible and its task can no longer be found.
		if ((Boolean)visible.getValue() && ((TaskManager)this.stateHolder).findTask(((TaskResultScreen)this.secondArg).task.id) == null) {
			((ScreenNavigator)this.thirdArg).goBack();
		}
		return unit;
	}
}
