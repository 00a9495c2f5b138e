package unnamed;

/** The state of a paged screen: the page shown now, held as a writable state. */
public interface PagerState extends MutableScreenState {
    int getCurrentPage();
}
