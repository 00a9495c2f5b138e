package unnamed;

/**
 * Where the screens get their view models and stores, under the name some screens hold it by;
 * every dependency scope of the container is one.
 */
public interface ModelOwner extends ViewModelOwner {
}
