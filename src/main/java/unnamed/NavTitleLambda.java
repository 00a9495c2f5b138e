package unnamed;

/** The role page's back button (NavigationLambda's kind 11), under the name that page's top bar builds. */
public final class NavTitleLambda extends NavigationLambda {
    public NavTitleLambda(Context3 navigator, int kind) {
        super(navigator, kind);
    }
}
