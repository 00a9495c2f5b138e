package unnamed;

/**
 * Another name for the string table in ErrorMessages; its language sets answer to this name too.
 * It also holds the log line written once a path was prepared.
 */
public class MessageTable extends Translations {
    public static MessageTemplate primaryTemplate = new MessageTemplate("Prepared %1$s");
    public static MessageTemplate secondaryTemplate;

    protected MessageTable(int index) {
        super(index);
    }
}
