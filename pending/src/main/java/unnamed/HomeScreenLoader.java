/*
 * Two-argument suspend lambda that writes a LoadResult into a MutableScreenState. invoke has
 * create build a fresh loader with the same state and case and the result in value, then runs it
 * straight away with unit. invokeSuspend rethrows any failure it is resumed with before setting
 * the state. The two cases differ only in that case 1 also reads HomeScreen.INSTANCE.
 */
package unnamed;

import com.teldalor.ui.screen.main.HomeScreen;

public final class HomeScreenLoader extends SuspendLambda implements SuspendBiFunction {
    /**
     * Set only on the copies made by create; invokeSuspend casts it to LoadResult.
     */
    public Object value;
    public final int caseIndex;
    public final MutableScreenState state;

    public HomeScreenLoader(MutableScreenState state, ContinuationCallback completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int index = caseIndex;
        UnitValue unit = UnitValue.INSTANCE;
        LoadResult result = (LoadResult) first;
        ContinuationCallback completion = (ContinuationCallback) CompletionBridge.of(second);
        switch (index) {
            case 0:
                ((HomeScreenLoader) create(completion, result)).invokeSuspend(unit);
                return unit;
            default:
                ((HomeScreenLoader) create(completion, result)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final ContinuationCallback create(ContinuationCallback completion, Object value) {
        switch (caseIndex) {
            case 0: {
                HomeScreenLoader loader = new HomeScreenLoader(state, completion, 0);
                loader.value = value;
                return loader;
            }
            default: {
                HomeScreenLoader loader = new HomeScreenLoader(state, completion, 1);
                loader.value = value;
                return loader;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object input) {
        int index = caseIndex;
        UnitValue unit = UnitValue.INSTANCE;
        MutableScreenState screenState = state;
        LoadResult result = (LoadResult) value;
        switch (index) {
            case 0:
                // Checking first means that a failed resume throws before the state is
                // overwritten.
                ResultKt.throwOnFailure(input);
                screenState.setValue(result);
                return unit;
            default: {
                ResultKt.throwOnFailure(input);
                HomeScreen homeScreen = HomeScreen.INSTANCE;
                screenState.setValue(result);
                return unit;
            }
        }
    }
}
