package unnamed;

import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;
import kotlin.coroutines.Continuation;

/**
 * SuspendLambda under another name, and the suspend bodies built with their captures and a kind
 * (first, second, completion, kind). Kind 19 removes the entry named first from the settings file
 * of the encrypted settings second.
 */
public class CoroutineLambda extends SuspendLambda implements BinaryFunction {
    public int label;
    public Object first;
    public Object second;
    public final int kind;

    public CoroutineLambda(int arity, Continuation completion) {
        super(arity, completion);
        this.kind = -1;
    }

    public CoroutineLambda(Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new CoroutineLambda(this.first, this.second, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CoroutineLambda) this.create((ContinuationCallback) CompletionBridge.of(completion), scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (this.kind != 19) {
            throw new IllegalStateException("No suspend body of kind " + this.kind);
        }
        switch (this.label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                EncryptedSettings settings = (EncryptedSettings) this.second;
                this.label = 1;
                // The edit returns once the settings file is written without the entry.
                return PreferencesKt.edit(settings.dataStore,
                        new SetStringBlock(PreferencesKeys.stringKey((String) this.first), null, null, 2), this);
            case 1:
                ResultChecks.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
