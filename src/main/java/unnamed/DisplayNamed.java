package unnamed;

public interface DisplayNamed {

    /** Simple class name of the implementation, or its string form when the class has none. */
    default String getDisplayName() {
        final String simpleName = Companion3.forClass(getClass()).simpleName();
        if (simpleName == null) {
            return String.valueOf(this);
        }
        return simpleName;
    }

    /**
     * Implementations emit their UI into composer. modifier is an int.
     */
    default void render(int modifier, UiComposer composer) {
        render(modifier, (Composer) composer);
    }

    /** Screens declare render under one of the composer names; each of these hands on to it. */
    default void render(int modifier, Composer composer) {
        render(modifier, (dg1) composer);
    }

    default void render(int modifier, dg1 composer) {
        render(modifier, (UiComposer) composer);
    }
}
