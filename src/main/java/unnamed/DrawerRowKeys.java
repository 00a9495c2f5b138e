package unnamed;

/** The key and the content type of a bookmark row of the drawer (DrawerTagMapper kinds 15, 16). */
public final class DrawerRowKeys implements Transformer {

    public final int index;

    public DrawerRowKeys(int value) {
        this.index = value;
    }

    @Override
    public final Object transform(final Object obj) {
        switch (this.index) {
            case 15:
                DrawerBookmark addr = (DrawerBookmark) obj;
                return Hashing.withPrefix(addr.id, "drawer_bookmark_");
            case 16:
                return "drawer_bookmark_row";
            default:
                throw new IllegalStateException("DrawerRowKeys kind " + this.index);
        }
    }
}
