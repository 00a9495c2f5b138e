package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.file.filter.FileFilterManagerScreen;

/** The filter manager's load effect: the filter of the screen's filterId, read from the store into the screen's state. */
public final class FileFilterLoad extends SuspendLambda implements SuspendBiFunction {
    public int resumeLabel;
    public Object capturedA;
    public Object capturedB;
    public Object capturedC;
    public final Object capturedD;

    /** The filter store, the screen and the state the filter goes to. */
    public FileFilterLoad(Object capturedB, Object capturedC, Object capturedD, ContinuationCallback completion) {
        super(2, completion);
        this.capturedB = capturedB;
        this.capturedC = capturedC;
        this.capturedD = capturedD;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
                return ((FileFilterLoad) create((ContinuationCallback) CompletionBridge.of(p2), (CoroutineScope) p1)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationCallback create(ContinuationCallback completion, Object value) {
                return new FileFilterLoad(this.capturedB, this.capturedC, this.capturedD, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
                Object suspended = CoroutineState.COROUTINE_SUSPENDED;
                MutableScreenState state;
                Object filter;
                if (this.resumeLabel != 0) {
                    if (this.resumeLabel != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine");
                        return null;
                    }
                    state = (MutableScreenState) this.capturedA;
                    ResultKt.throwOnFailure(result);
                    filter = result;
                } else {
                    ResultKt.throwOnFailure(result);
                    state = (MutableScreenState) this.capturedD;
                    FileFilterStore repo = (FileFilterStore) this.capturedB;
                    long filterId = ((FileFilterManagerScreen) this.capturedC).filterId;
                    this.capturedA = state;
                    this.resumeLabel = 1;
                    filter = repo.load(filterId, this);
                    if (filter == suspended) {
                        return suspended;
                    }
                }
                // The cast to FileFilter throws when load returns null.
                FileFilter loaded = (FileFilter) filter;
                loaded.getClass();
                state.setValue(loaded);
                return UnitValue.INSTANCE;
    }
}
