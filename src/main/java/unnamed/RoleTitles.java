package unnamed;

/** The device role page's title. */
public final class RoleTitles {
    public static final ComposeLambda4 title = new ComposeLambda4(-1412377212, false, new NavigationLambda.TitleText("Roles"));

    private RoleTitles() {
    }
}
