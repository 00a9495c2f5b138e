package unnamed;

/**
 * Builds a WebRtcRoom row from its thirteen columns in table order (the row mapper under the
 * name the room queries give it).
 */
public final class WebRtcRoomSelectSpec extends RoomRowMapper {
    public static final WebRtcRoomSelectSpec INSTANCE = new WebRtcRoomSelectSpec();

    private WebRtcRoomSelectSpec() {
    }
}
