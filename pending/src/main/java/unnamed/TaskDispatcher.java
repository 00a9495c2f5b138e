/*
 * Abstract coroutine context element registered under ContentAccess.KIND_3, which subclasses
 * extend to run blocks through dispatch. get and minusKey resolve both the plain key and
 * ElementKey wrappers whose base is this element's key, and the wrapper's transformer decides
 * whether this element matches. limitedParallelism checks the count, then wraps this dispatcher in
 * a LimitedDispatcher.
 */
package unnamed;

public abstract class TaskDispatcher extends AbstractContextElement implements ContextElement {
    public static final ElementKey Key = new ElementKey(ContentAccess.KIND_3, new IndexedFunction(21));

    public TaskDispatcher() {
        super(ContentAccess.KIND_3);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // An ElementKey matches when it is this element's key itself or is based on it; its
        // transformer then returns the element or null.
        if (key instanceof ElementKey) {
            ElementKey elementKey = (ElementKey) key;
            ContextKey ownKey = this.key;
            // Keys are compared by identity, not by equals.
            if (ownKey != elementKey && elementKey.baseKey != ownKey) {
                return null;
            }
            ContextElement element = (ContextElement) elementKey.transformer.transform(this);
            if (element != null) {
                return element;
            }
        } else if (ContentAccess.KIND_3 == key) {
            return this;
        }
        return null;
    }

    @Override
    public final ContextBase minusKey(ContextKey key) {
        ContextBase this_ = this;
        Intrinsics.checkNotNullParameter(key, "key");
        if (key instanceof ElementKey) {
            ElementKey elementKey = (ElementKey) key;
            ContextKey ownKey = this.key;
            if (ownKey != elementKey && elementKey.baseKey != ownKey) {
                return this;
            }
            if (((ContextElement) elementKey.transformer.transform(this)) == null) {
                return this_;
            }
        } else if (ContentAccess.KIND_3 != key) {
            return this_;
        }
        return EmptyContext.INSTANCE;
    }

    public abstract void dispatch(ContextBase context, Runnable block);

    public boolean isDispatchNeeded(ContextBase context) {
        // Only DefaultTheme instances skip dispatching; every other subclass reports that dispatch
        // is needed.
        return !(this instanceof DefaultTheme);
    }

    public void dispatchYield(ContextBase context, Runnable block) {
        DispatchSupport.yieldDispatch(this, context, block);
    }

    public TaskDispatcher limitedParallelism(int parallelism) {
        TimeUtils.requirePositiveParallelism(parallelism);
        return new LimitedDispatcher(this, parallelism);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append('@');
        sb.append(ContentScale.hexAddress(this));
        return sb.toString();
    }
}
