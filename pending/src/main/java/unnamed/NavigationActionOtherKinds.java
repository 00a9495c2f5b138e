package unnamed;

// Cases of NavigationAction for kinds that nothing in the tree constructs; kept out of the build.
// Kind 6 opens the screen ScreenUtils.initStorage builds (the feedback screen, also opened with a
// crash's destination by DispatchingAction opcode 3); neither that method nor a feedback screen
// stands anywhere in the tree.
public final class NavigationActionOtherKinds {
    /** The fields of NavigationAction that these cases read. */
    static final class NavigationAction {
        public final int kind;
        public final HomeViewModel navigator;

        public NavigationAction(HomeViewModel navigator, int kind) {
            this.kind = kind;
            this.navigator = navigator;
        }

        public final Object invoke() {
            int kind = this.kind;
            UnitValue unitValue = UnitValue.INSTANCE;
            HomeViewModel navigator = this.navigator;
            switch (kind) {
            case 6:
                navigator.b(ScreenUtils.initStorage(null));
                return unitValue;
            }
            return unitValue;
        }
    }
}
