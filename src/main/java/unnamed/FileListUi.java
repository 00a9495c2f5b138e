package unnamed;

/** The share history page's composable parts, under the names the compiled code uses. */
public final class FileListUi {
    private FileListUi() {
    }

    /** The page's title. */
    public static final NavigationLambda.TitleText TITLE_CONTENT = new NavigationLambda.TitleText(ErrorMessages.shareHistoryTitle());
}
