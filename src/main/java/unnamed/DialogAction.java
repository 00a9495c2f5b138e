/*
 * Enum of five dialog actions, whose ordinals run in declaration order from Save.
 */
package unnamed;

public enum DialogAction {
    Save,
    View,
    AutoSave,
    Reject,
    AutoReject;

    private DialogAction() {
    }
}
