package unnamed;

/** The MCP page's top bar (NavigationLambda's kind 23), under the name that page builds. */
public final class NavigatorContentLambda extends NavigationLambda {
    public NavigatorContentLambda(Context3 navigator, int kind) {
        super(navigator, kind);
    }
}
