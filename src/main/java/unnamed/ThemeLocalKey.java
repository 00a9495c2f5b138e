package unnamed;

/** A composition local of the tree under another name: see {@link la3}. */
public interface ThemeLocalKey {
}
