package unnamed;

/** The screens' top app bar (TopBars) under the name the role editor calls. */
public final class TopBarComposables extends TopBars {
    private TopBarComposables() {
    }
}
