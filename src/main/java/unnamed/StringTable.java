package unnamed;

/**
 * Another name for the string table in ErrorMessages; its language sets answer to this name too.
 */
public class StringTable extends ErrorMessages2 {
    // The message that the target is already complete; the target fills it
    public static StringResource primaryMessage = new StringResource("%1$s is already complete");
    public static StringResource secondaryMessage;
    // The failed read of a task's file; the file fills it
    public static TaskMessage READ_FAILED = new TaskMessage("Could not read %1$s");
    public static TaskMessage READ_FAILED_ALT;

    protected StringTable(int index) {
        super(index);
    }
}
