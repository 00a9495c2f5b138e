/*
 * Lists failure causes as constants, running from settings and URL problems through HTTP, timeout,
 * TLS and range failures to cancellation, staging and an Unknown catch-all.
 */
package unnamed;

public enum ErrorCause {
    InvalidSettings,
    InvalidUrl,
    RedirectLimit,
    RedirectRejected,
    AuthenticationRequired,
    HttpFailure,
    HtmlContent,
    MissingFileIdentity,
    MissingFileSize,
    TransportInterrupted,
    ReadTimeout,
    TlsFailure,
    ResponseChanged,
    RangeRejected,
    BrowserPolicy,
    Cancelled,
    StagingFailure,
    Unknown
}
