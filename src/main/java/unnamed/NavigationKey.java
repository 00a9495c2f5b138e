package unnamed;

/** A composition local of the tree under another name (the navigator's): see {@link la3}. */
public interface NavigationKey {
}
