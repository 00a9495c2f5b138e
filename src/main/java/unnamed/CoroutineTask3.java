package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.task.TaskResultScreen;

/**
 * One coroutine body class whose behaviour is chosen by state. Each state reads its three args and
 * stateHolder with its own fixed types, so the cast in create and runBody must agree with the
 * constructor that built the instance. The states that nothing in the program constructs are in
 * CoroutineTask3OtherKinds, kept out of the build.
 */
public final class CoroutineTask3 extends heb implements SuspendBiFunction {
	public final int state;
	public Object stateHolder;
	public final Object firstArg;
	public final Object secondArg;
	public final Object thirdArg;

	/**
	 * The MutableScreenState comes last here but is stored in firstArg. State 12 depends on this
	 * ordering.
	 */
	public CoroutineTask3(Object holder, Object second, Object third, MutableScreenState first, ContinuationCallback continuationCallback, int state) {
		super(2, continuationCallback);
		this.state = state;
		this.stateHolder = holder;
		this.secondArg = second;
		this.thirdArg = third;
		this.firstArg = first;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		// Every call copies the task through create and runs the copy, so this instance's fields
		// are never changed by running. State 12 discards the body's result and returns Unit.
		CoroutineScope coroutineScope = (CoroutineScope)object;
		ContinuationCallback continuationCallback = (ContinuationCallback)CompletionBridge.of(object2);
		((CoroutineTask3)this.create(continuationCallback, coroutineScope)).runBody(UnitValue.INSTANCE);
		return UnitValue.INSTANCE;
	}

	@Override
	public final ContinuationCallback create(ContinuationCallback continuationCallback, Object object) {
		// Copies stateHolder from this instance and ignores the argument.
		return new CoroutineTask3((TaskManager)this.stateHolder, (TaskResultScreen)this.secondArg, (ScreenNavigator)this.thirdArg, (MutableScreenState)this.firstArg, continuationCallback, 12);
	}

	/** The body as a resumed coroutine runs it. */
	@Override
	public final Object w(Object object) {
		return runBody(object);
	}

	public final Object runBody(Object object) {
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
