package unnamed;

/**
 * The upload state of a link-share request: authorized when the share already lets this request
 * upload, so no upload request needs to be asked for.
 */
public final class LimitState {
    public final boolean authorized;

    public LimitState(boolean authorized) {
        this.authorized = authorized;
    }
}
