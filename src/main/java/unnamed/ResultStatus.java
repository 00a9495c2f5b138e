package unnamed;

/**
 * How an action ended, as a message about it shows it: Error and Failure are shown as errors.
 */
public enum ResultStatus {
    Success,
    Info,
    Error,
    Failure
}
