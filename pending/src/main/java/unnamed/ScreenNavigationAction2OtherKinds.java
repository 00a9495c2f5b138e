package unnamed;

// Cases of ScreenNavigationAction2 for kinds that nothing in the tree constructs; kept out of the build.
public final class ScreenNavigationAction2OtherKinds {
    static Object invoke() {
        switch (i) {
            case 18:
                // Id 18 does not push a screen. It opens the local location through
                // NavigatorActions.
                NavigatorActions.openLocation(context3, SourceType.Local);
                return unitValue;
        }
    }
}
