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

    /**
     * The real path behind path: symbolic links followed when followLinks is set, otherwise only
     * "." and ".." folded. Null when the path cannot be read. The policy is the access the caller
     * works under; resolving reads names only.
     */
    public static String resolve(Object policy, String path, boolean followLinks) {
        try {
            java.io.File file = new java.io.File(path);
            return followLinks ? file.getCanonicalPath() : file.getAbsoluteFile().toPath().normalize().toString();
        } catch (java.io.IOException | java.nio.file.InvalidPathException | SecurityException e) {
            return null;
        }
    }
}
