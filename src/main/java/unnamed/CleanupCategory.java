package unnamed;

/**
 * The kinds of application data a cleanup request can clear.
 */
public enum CleanupCategory {
   ApplicationData,
   PreferencesAndAccount,
   TransferHistory,
   CacheAndLogs;
}
