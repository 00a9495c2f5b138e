package unnamed;

/** The state of a paged screen: the page shown now. */
public interface PagerState {
    int getCurrentPage();
}
