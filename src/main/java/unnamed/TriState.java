/*
 * Three-valued flag with NotInitialized as a third state beside Yes and No.
 */
package unnamed;

public enum TriState {
    Yes,
    No,
    NotInitialized;

}
