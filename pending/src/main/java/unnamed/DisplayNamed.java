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
    void render(int modifier, UiComposer composer);
}
