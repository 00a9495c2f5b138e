package unnamed;

/**
 * Shared defaults, read once from the dispatcher and theme singletons when the class initializes.
 */
public abstract class DefaultStyles {
    public static final DefaultDispatcher defaultStyle;
    public static final DefaultTheme defaultTheme;

    static {
        defaultStyle = DefaultDispatcher.instance;
        defaultTheme = DefaultTheme.DEFAULT;
    }
}
