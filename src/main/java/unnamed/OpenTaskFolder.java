package unnamed;

/**
 * A task card's open action: shows the folder the task works on (its "path" parameter) in the
 * file browser's repository.
 */
public final class OpenTaskFolder implements q65 {
    public final StorageRepository repository;

    public OpenTaskFolder(StorageRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object h(Object obj) {
        String path = ((CacheEntry) obj).params.get("path");
        if (path != null && path.length() != 0) {
            this.repository.navigateTo(path);
        }
        return UnitValue.INSTANCE;
    }
}
