package unnamed;

/**
 * A callback without arguments: the real kotlin.jvm.functions.Function0 (also under its short
 * name f65). Implementations and callers name its one step in several ways; each other name
 * hands on to invoke.
 */
public interface ActionCallback extends f65, ComposableFunction, Lambda0 {

    @Override
    Object invoke();

    default Object run() {
        return invoke();
    }

    default Object call() {
        return invoke();
    }

    default Object get() {
        return invoke();
    }

    default Object create() {
        return invoke();
    }

    default Object execute() {
        return invoke();
    }

    default Object resolve() {
        return invoke();
    }

    @Override
    default Object b() {
        return invoke();
    }

    default Object getValue() {
        return invoke();
    }

    default Object getClampedValue() {
        return invoke();
    }

    default Object runEffect() {
        return invoke();
    }

    default Object runAction() {
        return invoke();
    }

    default Object invokeSuspend() {
        return invoke();
    }

    default Object checkCanceled() {
        return invoke();
    }

    default Object dispose() {
        return invoke();
    }

    default Object complete() {
        return invoke();
    }

    default Object check() {
        return invoke();
    }
}
