package unnamed;

public abstract class DefaultsHolder2 {
    /**
     * Set once during class initialization, after the static block has touched DefaultStyles.
     */
    public static final DefaultValue DEFAULT;
    static {
        // loads DefaultStyles before DEFAULT is set
        DefaultDispatcher defaultDispatcher = DefaultStyles.defaultStyle;
        DEFAULT = DefaultValues.PRIMARY;
    }
}
