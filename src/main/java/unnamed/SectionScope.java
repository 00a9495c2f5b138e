package unnamed;

/**
 * The scope of a box's children that know its constraints: the real {@code BoxWithConstraintsScope}.
 */
public interface SectionScope extends ComposeBridge.RealValue {
    /** The largest width the content may take, in dp. */
    float maxWidthDp();

    /** The largest height the content may take, in dp. */
    float maxHeightDp();
}
