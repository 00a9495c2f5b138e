/*
 * Pushes a string into a shared text state from a coroutine, and replaces the held TextState only
 * when its text differs, so setting the same text twice leaves the state untouched. One class
 * serves two variants chosen by classId. Variant 0 passes a range packed from the text length at
 * both ends, so "abc" gives (3, 3), while any other value passes 0L. invoke builds a fresh copy
 * through create, bound to the given continuation and scope, and runs its body once with the unit
 * value.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class SetTextStateLambda extends SuspendLambdaBase implements SuspendBiFunction {
    public final int classId;
    public final String text;
    public final MutableScreenState textState;

    public SetTextStateLambda(String text, MutableScreenState textState, ContinuationCallback continuationCallback, int classId) {
        super(2, continuationCallback);
        this.classId = classId;
        this.text = text;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.classId) {
            case 0:
                ((SetTextStateLambda) create((ContinuationCallback) CompletionBridge.of(obj2), (CoroutineScope) obj)).invokeSuspend(unitValue);
                return unitValue;
            default:
                ((SetTextStateLambda) create((ContinuationCallback) CompletionBridge.of(obj2), (CoroutineScope) obj)).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final ContinuationCallback create(ContinuationCallback continuationCallback, Object obj) {
        switch (this.classId) {
            case 0:
                // The copy shares this instance's text and state holder, so every copy writes to
                // the same state.
                return new SetTextStateLambda(this.text, this.textState, continuationCallback, 0);
            default:
                // Any classId other than 0 becomes 1 in the copy, which keeps it on the default
                // branch.
                return new SetTextStateLambda(this.text, this.textState, continuationCallback, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final String str = this.text;
        MutableScreenState mutableScreenState = this.textState;
        UnitValue unitValue = UnitValue.INSTANCE;
        // A failed resumption value is rethrown here, before the state is read or written.
        ResultUtils.throwOnFailure(obj);
        switch (this.classId) {
            case 0:
                // The new TextState is built only when the texts differ, for example "ab" held and
                // "abc" given.
                if (!ArrayDequeKt3.areEqual(((TextState) mutableScreenState.getValue()).annotatedString.text, str)) {
                    mutableScreenState.setValue(new TextState(VaultSupportUtils.packRange(str.length(), str.length()), 4, str));
                }
                return unitValue;
            default:
                List list = SearchViewKt.searchTypes;
                if (!ArrayDequeKt3.areEqual(((TextState) mutableScreenState.getValue()).annotatedString.text, str)) {
                    // This variant uses 0L as the range and 6 in place of the 4 used by variant 0.
                    mutableScreenState.setValue(new TextState(0L, 6, str));
                }
                return unitValue;
        }
    }
}
