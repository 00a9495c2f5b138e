package unnamed;

public final class PathResolver {
    public final String base;

    public PathResolver(String base) {
        this.base = base;
    }

    public String resolve(String path) {
        // Delegates to PathJoiner.join with a one-element array holding path, plus base.
        return PathJoiner.join(new String[]{path}, this.base);
    }
}
