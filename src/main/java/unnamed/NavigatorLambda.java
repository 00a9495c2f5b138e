package unnamed;

/** The directories (kind 13) and easy file share (kind 15) pages' top bars: NavigationLambda's kinds, under the name those pages build. */
public final class NavigatorLambda extends NavigationLambda {
    public NavigatorLambda(Context3 navigator, int kind) {
        super(navigator, kind);
    }
}
