package unnamed;

/**
 * The navigator as the screens' actions see it: one stack of screens with push and pop under the
 * names the callers use.
 */
public interface Context3 {
    void push(Object screen);

    boolean pop();

    default void navigate(Object screen) {
        push(screen);
    }

    default void navigateTo(Object screen) {
        push(screen);
    }

    default void c(Object screen) {
        push(screen);
    }

    default void goBack() {
        pop();
    }

    default void navigateUp() {
        pop();
    }

    default void a() {
        pop();
    }

    default void close() {
        pop();
    }

    default void finish() {
        pop();
    }
}
