package unnamed;

/**
 * The appearance settings list's fixed header items, and the drawer's Filled.Home icon (built by
 * DrawerBookmark on first use), under the name the compiled code reads them.
 */
public final class ComparisonUtils {
    public static hw5 filledHome;
    public static final ComposeLambda4 appearanceHeaderContent = new ComposeLambda4(-1587203312, false, new AppearanceSlots.Item(0));
    public static final ComposeLambda4 languageHeaderContent = new ComposeLambda4(-1587203313, false, new AppearanceSlots.Item(1));

    private ComparisonUtils() {
    }
}
