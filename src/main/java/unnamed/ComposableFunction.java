package unnamed;

/**
 * A function without arguments (kotlin.jvm.functions.Function0), as the compiled screens name it:
 * state initializers, dismiss and finish callbacks. Implementations name the step invoke, run or get.
 */
public interface ComposableFunction extends f65 {

    @Override
    default Object invoke() {
        return run();
    }

    default Object run() {
        return get();
    }

    default Object get() {
        return invoke();
    }

    default Object runEffect() {
        return invoke();
    }

    @Override
    default Object b() {
        return invoke();
    }
}
