package unnamed;

/**
 * The saver of a list screen's selected keys: the set is saved as a list and restored as a set.
 */
public abstract class SelectionSaver {

    public static final Comparator2 SELECTION_SAVER = new Comparator2(new DispatchFunction((byte) 0, 23), new SelectionRestore());
}
