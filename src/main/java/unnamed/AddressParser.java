package unnamed;

import okhttp3.HttpUrl;

/**
 * Reads the host or URL typed into a network entry. Each parser gives null for a blank or
 * malformed address, which the forms show as an invalid address.
 */
public final class AddressParser {
    private AddressParser() {
    }

    /**
     * A server address "host", "host:port" or "[ipv6]:port", with or without a scheme, user or
     * path around it; the port is defaultPort when none is given.
     */
    public static ResourceLabel parseHostPort(int defaultPort, String text) {
        String authority = authorityOf(text);
        if (authority == null) {
            return null;
        }
        return hostPort(authority, defaultPort);
    }

    /**
     * An SMB address "\\server\share", "smb://server/share" or "server/share"; the share may be
     * left out.
     */
    public static ServerInfo parseSmb(int defaultPort, String text) {
        if (text == null) {
            return null;
        }
        String address = text.trim().replace('\\', '/');
        int scheme = address.indexOf("://");
        if (scheme >= 0) {
            address = address.substring(scheme + 3);
        }
        while (address.startsWith("/")) {
            address = address.substring(1);
        }
        int slash = address.indexOf('/');
        String authority = slash >= 0 ? address.substring(0, slash) : address;
        int at = authority.lastIndexOf('@');
        if (at >= 0) {
            authority = authority.substring(at + 1);
        }
        ResourceLabel server = hostPort(authority, defaultPort);
        if (server == null) {
            return null;
        }
        String share = null;
        if (slash >= 0) {
            for (String segment : address.substring(slash + 1).split("/")) {
                if (!segment.isEmpty()) {
                    share = segment;
                    break;
                }
            }
        }
        return new ServerInfo(server.host, server.port, share);
    }

    /** An http or https address; one typed without a scheme is taken as https. */
    public static ServerAddress parseUrl(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String address = text.trim();
        if (!address.contains("://")) {
            address = "https://" + address;
        }
        HttpUrl url = HttpUrl.parse(address);
        if (url == null) {
            return null;
        }
        String host = url.host().contains(":") ? "[" + url.host() + "]" : url.host();
        if (url.port() != HttpUrl.defaultPort(url.scheme())) {
            host = host + ":" + url.port();
        }
        String baseUrl = url.toString();
        while (baseUrl.endsWith("/")) {
            baseUrl = baseUrl.substring(0, baseUrl.length() - 1);
        }
        return new ServerAddress(host, baseUrl);
    }

    /**
     * The address of another device's link share: its base URL (http, port defaultPort unless
     * one is given) and the folder the address points into.
     */
    public static DirectLinkAddress parseDirectLink(int defaultPort, String text) {
        String authority = authorityOf(text);
        if (authority == null) {
            return null;
        }
        String address = text.trim();
        if (!address.contains("://")) {
            address = "http://" + address;
        }
        HttpUrl url = HttpUrl.parse(address);
        if (url == null) {
            return null;
        }
        // An address without a port of its own goes to the sharing port.
        if (hostPort(authority, -1).port == -1) {
            url = url.newBuilder().port(defaultPort).build();
        }
        String base = url.newBuilder().encodedPath("/").query(null).fragment(null).build().toString();
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        String path = null;
        if (!url.encodedPath().equals("/")) {
            StringBuilder decoded = new StringBuilder();
            for (String segment : url.pathSegments()) {
                if (!segment.isEmpty()) {
                    decoded.append('/').append(segment);
                }
            }
            path = decoded.toString();
        }
        return new DirectLinkAddress(url.host(), base, path);
    }

    /** The "host[:port]" part of an address, without scheme, user and path; null when blank. */
    private static String authorityOf(String text) {
        if (text == null) {
            return null;
        }
        String address = text.trim();
        if (address.isEmpty()) {
            return null;
        }
        int scheme = address.indexOf("://");
        if (scheme >= 0) {
            address = address.substring(scheme + 3);
        }
        int end = address.length();
        for (int i = 0; i < address.length(); i++) {
            char c = address.charAt(i);
            if (c == '/' || c == '\\' || c == '?' || c == '#') {
                end = i;
                break;
            }
        }
        address = address.substring(0, end);
        int at = address.lastIndexOf('@');
        if (at >= 0) {
            address = address.substring(at + 1);
        }
        return address.isEmpty() ? null : address;
    }

    /** Splits "host", "host:port", "[ipv6]" or "[ipv6]:port"; null for a bad host or port. */
    private static ResourceLabel hostPort(String authority, int defaultPort) {
        String host;
        String portText = null;
        if (authority.startsWith("[")) {
            int close = authority.indexOf(']');
            if (close < 0) {
                return null;
            }
            host = authority.substring(0, close + 1);
            String rest = authority.substring(close + 1);
            if (!rest.isEmpty()) {
                if (!rest.startsWith(":")) {
                    return null;
                }
                portText = rest.substring(1);
            }
            if (!validIpv6(host.substring(1, host.length() - 1))) {
                return null;
            }
        } else {
            int colon = authority.indexOf(':');
            if (colon >= 0 && colon == authority.lastIndexOf(':')) {
                host = authority.substring(0, colon);
                portText = authority.substring(colon + 1);
            } else if (colon >= 0) {
                // Several colons without brackets: a bare IPv6 address, which carries no port.
                if (!validIpv6(authority)) {
                    return null;
                }
                return new ResourceLabel(authority, defaultPort);
            } else {
                host = authority;
            }
            if (!validHostName(host)) {
                return null;
            }
        }
        if (portText == null) {
            return new ResourceLabel(host, defaultPort);
        }
        int port;
        try {
            port = Integer.parseInt(portText);
        } catch (NumberFormatException e) {
            return null;
        }
        if (port < 1 || port > 65535) {
            return null;
        }
        return new ResourceLabel(host + ":" + port, port);
    }

    private static boolean validHostName(String host) {
        if (host.isEmpty() || host.startsWith(".") || host.startsWith("-")) {
            return false;
        }
        for (int i = 0; i < host.length(); i++) {
            char c = host.charAt(i);
            if (!(Character.isLetterOrDigit(c) || c == '-' || c == '.' || c == '_')) {
                return false;
            }
        }
        return true;
    }

    private static boolean validIpv6(String address) {
        if (address.isEmpty() || !address.contains(":")) {
            return false;
        }
        for (int i = 0; i < address.length(); i++) {
            char c = address.charAt(i);
            if (!(Character.digit(c, 16) >= 0 || c == ':' || c == '.' || c == '%')) {
                return false;
            }
        }
        return true;
    }
}
