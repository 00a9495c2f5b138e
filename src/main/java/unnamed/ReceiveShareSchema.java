package unnamed;

/**
 * The receive-share row mapper under the name the device queries take it by.
 */
public final class ReceiveShareSchema extends ReceiveShareRowMapper {
    public static final ReceiveShareSchema INSTANCE = new ReceiveShareSchema();

    private ReceiveShareSchema() {
    }
}
