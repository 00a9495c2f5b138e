package unnamed;

/**
 * The saver of the WebDAV header list in the network entry forms: the list is saved flat as
 * [name, value, name, value, ...] and restored in pairs.
 */
public abstract class HeaderListSaver {
   public static final Comparator2 instance = new Comparator2(new DispatchFunction((byte) 0, 25), new HeaderListRestore());
}
