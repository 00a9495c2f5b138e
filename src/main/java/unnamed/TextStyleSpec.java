package unnamed;

/** A text style of the tree under another name: see {@link oac}. */
public interface TextStyleSpec extends ComposeBridge.RealValue {
}
