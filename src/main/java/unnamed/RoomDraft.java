package unnamed;

/**
 * The values of the room edit form: the room name (url field), the signalling server and room id
 * (username and password pair), the STUN and TURN settings and the source.
 */
public final class RoomDraft {
    public final String url;
    public final String username;
    public final String password;
    public final String stunUrl;
    public final String turnUrl;
    public final String turnUsername;
    public final String turnPassword;
    public final RoomSource source;

    public RoomDraft(String url, String username, String password, String stunUrl, String turnUrl, String turnUsername, String turnPassword, RoomSource source) {
        this.url = url;
        this.username = username;
        this.password = password;
        this.stunUrl = stunUrl;
        this.turnUrl = turnUrl;
        this.turnUsername = turnUsername;
        this.turnPassword = turnPassword;
        this.source = source;
    }

    /** The draft with every text trimmed, as it is saved. */
    public final RoomDraft build() {
        return new RoomDraft(url.trim(), username.trim(), password.trim(), stunUrl.trim(), turnUrl.trim(), turnUsername.trim(), turnPassword.trim(), source);
    }

    /** A room needs a name, a signalling server and a room id; an official room name has at most 100 characters. */
    public final boolean isValid() {
        if (url.trim().isEmpty() || username.trim().isEmpty() || password.trim().isEmpty()) {
            return false;
        }
        return source != RoomSource.Official || url.length() <= 100;
    }

    public final String getName() {
        return url;
    }

    public final String getWssUrl() {
        return username;
    }

    public final String getRoomId() {
        return password;
    }
}
