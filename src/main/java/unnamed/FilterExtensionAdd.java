package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.file.filter.FileFilterManagerScreen;

import java.util.ArrayList;

/**
 * The filter manager's add task: the extension is appended to the filter's extensions and stored,
 * then the filter is read again and handed to onDone.
 */
public final class FilterExtensionAdd extends SuspendLambda implements SuspendBiFunction {
    public int label;
    public final Object store;
    public final Object filter;
    public final Object onDone;
    public final Object screen;
    public final Object extension;

    public FilterExtensionAdd(Object store, Object filter, Object onDone, Object screen, Object extension, ContinuationCallback callback) {
        super(2, callback);
        this.store = store;
        this.filter = filter;
        this.onDone = onDone;
        this.screen = screen;
        this.extension = extension;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FilterExtensionAdd) create((ContinuationCallback) CompletionBridge.of(p2), (CoroutineScope) p1)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationCallback create(ContinuationCallback callback, Object value) {
        return new FilterExtensionAdd(this.store, this.filter, this.onDone, this.screen, this.extension, callback);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        FileFilterStore store = (FileFilterStore) this.store;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                FileFilter filter = (FileFilter) this.filter;
                ArrayList extensions = new ArrayList(filter.extensions);
                extensions.add((String) this.extension);
                this.label = 1;
                if (store.resume(extensions, filter.id, this) == suspended) {
                    return suspended;
                }
            }
            // fall through: the extensions are stored
            case 1: {
                if (this.label == 1) {
                    ResultKt.throwOnFailure(result);
                }
                this.label = 2;
                Object loaded = store.load(((FileFilterManagerScreen) this.screen).filterId, this);
                if (loaded == suspended) {
                    return suspended;
                }
                result = loaded;
                break;
            }
            case 2:
                ResultKt.throwOnFailure(result);
                break;
            default:
                Checks.fail("call to 'resume' before 'invoke' with coroutine");
                return null;
        }
        ((Function1) this.onDone).invoke(result);
        return UnitValue.INSTANCE;
    }
}
