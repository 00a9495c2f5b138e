package unnamed;

/** Fixed composable pieces of the page settings top bar. */
public final class NttTablesB {
    /** The page settings title, the same text as its row on the settings page. */
    public static final ComposeLambda4 primaryLabel = new ComposeLambda4(-1388251361, false, new NavigationLambda.TitleText("Pages"));
    /** The back button's arrow icon. */
    public static final ComposeLambda4 secondaryLabel = new ComposeLambda4(-1388251362, false, new BackArrowIcon());

    private NttTablesB() {
    }
}
