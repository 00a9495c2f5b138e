package unnamed;

import java.util.List;

/**
 * One ICE server of a room's connection settings: the user name and password a TURN server asks
 * for (empty for STUN) and its stun:, turn: or turns: URLs.
 */
public final class IceServer {
    public final String username;
    public final String password;
    public final List<String> urls;

    public IceServer(String username, String password, List<String> urls) {
        this.username = username;
        this.password = password;
        this.urls = urls;
    }
}
