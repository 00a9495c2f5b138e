package unnamed;

/**
 * The Shizuku state as the app sees it. The declaration order is read by ordinal elsewhere.
 */
public enum ServiceErrorType {
   Unsupported,
   ServiceMissing,
   Denied,
   Granted;
}
