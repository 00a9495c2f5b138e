package unnamed;

/**
 * The content type of a drawer row, by the row's group (0: a pinned WebRTC room).
 */
public final class DrawerTypeMapper implements Transformer {
    public final int index;

    public DrawerTypeMapper(int index) {
        this.index = index;
    }

    @Override
    public final Object transform(Object obj) {
        return "drawer_webrtc_pinned_row";
    }
}
