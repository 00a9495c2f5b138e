/*
 * Lists three dispatcher kinds: Default, UserInput and PreventUserInput.
 */
package unnamed;

public enum DispatcherType {
    Default,
    UserInput,
    PreventUserInput,
}
