package unnamed;

/**
 * The receive-share row mapper under the name the message dispatcher takes it by.
 */
public final class ReceiveShareRecordMapper extends ReceiveShareRowMapper {
    public static final ReceiveShareRecordMapper INSTANCE = new ReceiveShareRecordMapper();

    private ReceiveShareRecordMapper() {
    }
}
