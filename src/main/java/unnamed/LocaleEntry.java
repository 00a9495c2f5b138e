package unnamed;

/**
 * Another name for the string table in ErrorMessages; its language sets answer to this name too.
 */
public class LocaleEntry extends LocaleStrings {

    protected LocaleEntry(int index) {
        super(index);
    }
}
