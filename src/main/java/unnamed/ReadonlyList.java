package unnamed;

/**
 * Marks the app's observable lists; ObservableList carries it and it adds no members.
 */
public interface ReadonlyList {
}
