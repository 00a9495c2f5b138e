package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class TaskMessage extends MessageTemplate {

    public TaskMessage(String pattern) {
        super(pattern);
    }
}
