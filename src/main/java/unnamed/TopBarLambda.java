package unnamed;

/** The device messages page's top bar (NavigationLambda's kind 9), under the name that page builds. */
public final class TopBarLambda extends NavigationLambda {
    public TopBarLambda(Context3 navigator, int kind) {
        super(navigator, kind);
    }
}
