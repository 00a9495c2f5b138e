/*
 * Fixed set of constants naming how a download check ended.
 */
package unnamed;

public enum DownloadFailureReason {
    Downloadable,
    Redirect,
    RetryableFailure,
    AuthenticationRequired,
    Html,
    HttpFailure,
    MissingFileIdentity
}
