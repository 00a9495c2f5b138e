package unnamed;

// Members of DefaultStyles that nothing in the tree reads; kept out of the build.
public abstract class DefaultStylesOtherMembers {
    public static final DefaultTheme defaultTheme;

    static {
        defaultTheme = DefaultTheme.DEFAULT;
    }
}
