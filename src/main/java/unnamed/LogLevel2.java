/*
 * Five log levels, DEBUG through ERROR in ascending ordinal, then NONE.
 */
package unnamed;

public enum LogLevel2 {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    NONE;

    LogLevel2() {
    }
}
