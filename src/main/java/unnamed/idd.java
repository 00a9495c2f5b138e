package unnamed;

/** The settings pages' icons built on first use (short name): the colour lens of the appearance row. */
public final class idd {
    public static hw5 cachedIcon;

    private idd() {
    }
}
