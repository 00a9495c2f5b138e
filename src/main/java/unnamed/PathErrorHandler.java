package unnamed;

/**
 * The failure step of a checked file call on a path, under the name the task runtime store gives
 * it: the failure is logged with the path it was about.
 */
public final class PathErrorHandler extends ListIteratorWrapperFactory {

    public PathErrorHandler(String path, int kind) {
        super(path, kind);
    }
}
