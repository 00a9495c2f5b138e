package unnamed;

import java.util.regex.Pattern;

/** Checks of the room edit form. */
public class StatusContent {
    private static final Pattern ROOM_ID = Pattern.compile("[A-Za-z0-9._-]+");

    /** A room id is made of letters, digits, dots, dashes and underscores. */
    public static boolean isValid(String roomId) {
        return ROOM_ID.matcher(roomId).matches();
    }
}
