/*
 * Defines six log levels, declared from VERBOSE to ASSERT, so their ordinals run 0 to 5 in that
 * order.
 */
package unnamed;

public enum LogLevel {

   VERBOSE,
   DEBUG,
   INFO,
   WARNING,
   ERROR,
   ASSERT;

   LogLevel() {
   }
}
