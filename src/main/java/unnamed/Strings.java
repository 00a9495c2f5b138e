package unnamed;

/**
 * Another name for the string table in ErrorMessages; its language sets answer to this name too.
 */
public class Strings extends MessageCatalog {

    protected Strings(int index) {
        super(index);
    }

    /**
     * Opens the replaceable group with key, then gives the string table of the language the texts
     * are shown in (null when entries has none).
     */
    public static Object groupLookup(UiComposer composer, int key, java.util.Map entries) {
        composer.startReplaceableGroup(key);
        return entries.get(AppUtil.getLanguageCode());
    }
}
