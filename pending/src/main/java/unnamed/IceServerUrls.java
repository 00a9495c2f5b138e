/*
 * Validates STUN and TURN server URLs and packages them into server entries. parseIceServers trims
 * the raw STUN and TURN text and checks each URL with isValidUrl. isValidUrl applies urlPattern
 * for scheme and transport, then checks the host as a bracketed IPv6 literal, a dotted IPv4
 * address through isIpv4Address, or a host name, plus an optional port. hasTurnUrl and
 * buildSummary read a server list back to pick a localized one-line description of its TURN
 * coverage, and addServerEntry keeps a ServerEntry list free of entries with equal URL lists.
 * Invalid input is reported by logging a localized message and returning null or false rather than
 * by throwing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class IceServerUrls {

    /**
     * Group 1 is the scheme, group 2 the host part with any port, group 3 the literal word
     * transport and group 4 its value. The lazy host match plus the end anchor leaves any query to
     * the optional group, and no path, fragment or whitespace may appear anywhere.
     */
    public static final Keyset urlPattern =
            new Keyset("^(stun|turn|turns):([^/?#\\s]+?)(?:\\?(transport)=(udp|tcp))?$");

    /**
     * Appends a new entry unless one already in destination has a URL list equal to urls, so
     * repeated calls with the same list add it once. Only urls is compared, so a second source
     * with the same URLs is dropped.
     */
    public static void addServerEntry(String source, ArrayList<ServerEntry> destination, List<String> urls) {
        if (!destination.isEmpty()) {
            for (ServerEntry entry : destination) {
                if (Equality.nullSafeEquals(entry.urls, urls)) return;
            }
        }
        destination.add(new ServerEntry(source, urls));
    }

    /**
     * Returns an unmodifiable list with a STUN server carrying empty credentials when stunInput is
     * non-blank, and a TURN server carrying the trimmed username and the password as given when
     * turnInput has URLs. Both inputs blank yield an empty list; any URL failing isValidUrl yields
     * null after logging.
     */
    public static List parseIceServers(String stunInput, String turnInput, String username, String password) {
        // Default text, replaced below by the current language's message when one exists.
        String invalidConfigMessage = ErrorMessages.invalidConfigMessage;
        String stun = TextUtils.trim(stunInput).toString();
        String rawTurnUrls = TextUtils.trim(turnInput).toString();
        String trimmedUsername = TextUtils.trim(username).toString();
        List<String> turnUrls;
        // Blank TURN text means no TURN URLs at all, rather than one empty URL that isValidUrl
        // would reject.
        if (rawTurnUrls.length() == 0) {
            turnUrls = EmptyItems.EMPTY;
        } else {
            List<String> parts = TextUtils.split(rawTurnUrls, new char[0], 6);
            ArrayList<String> trimmedUrls = new ArrayList<>(CollectionsKt2.sizeOrDefault(parts, 10));
            // Each piece is trimmed so spaces left around it by the split do not make it fail
            // validation.
            for (String part : parts) {
                trimmedUrls.add(TextUtils.trim(part).toString());
            }
            turnUrls = trimmedUrls;
        }

        // A blank STUN value is allowed and simply omitted; a present one is checked in STUN mode,
        // so a turn: URL here is rejected.
        if (stun.length() == 0 || isValidUrl(stun, false)) {
            if (!turnUrls.isEmpty()) {
                for (String url : turnUrls) {
                    // The first bad TURN URL aborts the whole parse, so no partial list is ever
                    // returned.
                    if (!isValidUrl(url, true)) {
                        ErrorMessages selectedMessages = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                        String message;
                        // A missing language entry or a null message keeps the default text.
                        if (selectedMessages != null && (message = selectedMessages.getMessage()) != null) {
                            invalidConfigMessage = message;
                        }
                        Logger4.log(invalidConfigMessage);
                        return null;
                    }
                }
            }

            // STUN is added first, so when both are present the STUN server is index 0 and the
            // TURN server index 1.
            List servers = CollectionsKt2.newSpanList();
            if (stun.length() > 0) {
                servers.add(new IceServer("", "", CollectionsKt2.listOfOne(stun)));
            }
            if (!turnUrls.isEmpty()) {
                servers.add(new IceServer(trimmedUsername, password, turnUrls));
            }
            return CollectionsKt2.toUnmodifiableList(servers);
        } else {
            ErrorMessages selectedMessages = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
            String message;
            if (selectedMessages != null && (message = selectedMessages.getMessage()) != null) {
                invalidConfigMessage = message;
            }
            Logger4.log(invalidConfigMessage);
            return null;
        }
    }

    /**
     * True when any URL, trimmed and lower-cased in the root locale, begins with turn: or turns:,
     * so " TURNS:relay" counts while stun: URLs and an empty list do not.
     */
    public static boolean hasTurnUrl(IceServer server) {
        List<String> urls = server.urls;
        if (urls.isEmpty()) {
            return false;
        } else {
            for (String url : urls) {
                String normalized = TextUtils.trim(url).toString();
                String lower = normalized.toLowerCase(Locale.ROOT);
                if (StringLengths.startsWith(lower, "turn:", false) || StringLengths.startsWith(lower, "turns:", false)) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Picks one of three coverage messages: stun-only when no server has a TURN URL, the TURN
     * message when at least one TURN server has credentials, and the fallback message otherwise.
     * In each case a language with variant 0 uses the primary text and any other variant the
     * secondary text. A null secondary text, or no entry for the language, falls back to the
     * primary.
     */
    public static String buildSummary(List<IceServer> configuredServers) {
        ArrayList<IceServer> turnServers = new ArrayList<>();
        for (IceServer server : configuredServers) {
            if (hasTurnUrl(server)) {
                turnServers.add(server);
            }
        }

        String turnCoverage;
        if (turnServers.isEmpty()) {
            ErrorMessages messages = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
            if (messages != null) {
                switch (messages.variant) {
                    case 0:
                        turnCoverage = ErrorMessages.stunOnlyMessage;
                        break;
                    default:
                        turnCoverage = ErrorMessages.secondaryStunOnlyMessage;
                        break;
                }
                if (turnCoverage == null) {
                    turnCoverage = ErrorMessages.stunOnlyMessage;
                }
            } else {
                turnCoverage = ErrorMessages.stunOnlyMessage;
            }
        } else {
            boolean hasCredentials = false;
            for (IceServer server : turnServers) {
                // A username of only spaces does not count, while any non-empty credential does;
                // one qualifying server is enough.
                if (!TextUtils.isBlank(server.username) && server.credential.length() != 0) {
                    hasCredentials = true;
                    break;
                }
            }

            ErrorMessages messages = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
            if (hasCredentials) {
                if (messages != null) {
                    switch (messages.variant) {
                        case 0:
                            turnCoverage = ErrorMessages.turnMessage;
                            break;
                        default:
                            turnCoverage = ErrorMessages.secondaryTurnMessage;
                            break;
                    }
                    if (turnCoverage == null) {
                        turnCoverage = ErrorMessages.turnMessage;
                    }
                } else {
                    turnCoverage = ErrorMessages.turnMessage;
                }
            } else {
                if (messages != null) {
                    switch (messages.variant) {
                        case 0:
                            turnCoverage = ErrorMessages.stunFallbackMessage;
                            break;
                        default:
                            turnCoverage = ErrorMessages.secondaryStunFallbackMessage;
                            break;
                    }
                    if (turnCoverage == null) {
                        turnCoverage = ErrorMessages.stunFallbackMessage;
                    }
                } else {
                    turnCoverage = ErrorMessages.stunFallbackMessage;
                }
            }
        }

        return JoinUtils.joinToString(ArraysHelper.listOf(new String[]{turnCoverage, null}), "; ", null, null, null, 62);
    }

    /**
     * Checks one URL in STUN mode (isTurnServer false) or TURN mode, answering false on any
     * mismatch rather than throwing.
     */
    public static boolean isValidUrl(String url, boolean isTurnServer) {
        RegexMatch match = urlPattern.matchEntire(url);
        if (match != null) {
            String scheme = (String) match.groups().get(1);
            String hostPart = (String) match.groups().get(2);
            String transportKey = (String) match.groups().get(3);
            String transportValue = (String) match.groups().get(4);

            // Three rules apply. The scheme must be stun exactly when isTurnServer is false, a
            // STUN URL may carry no transport query, and turns with transport=udp is refused. For
            // example, "turns:relay:5349?transport=udp" fails the last rule while the same URL
            // with tcp passes.
            if (isTurnServer == (Equality.nullSafeEquals(scheme, "stun") ^ true)
                    && (isTurnServer || transportKey.length() <= 0)
                    && (!Equality.nullSafeEquals(scheme, "turns") || !Equality.nullSafeEquals(transportValue, "udp"))) {
                String port = null;
                // A bracketed host is an IPv6 literal; the text after the closing bracket must be
                // empty or start with a colon before the port.
                if (TextUtils.startsWith(hostPart, '[')) {
                    int endBracketIndex = TextUtils.indexOf(hostPart, ']', 0, 6);
                    if (endBracketIndex < 0) {
                        return false;
                    }

                    String host = hostPart.substring(1, endBracketIndex);

                    boolean isValidIpv6;
                    ipv6Check:
                    {
                        invalidIpv6:
                        {
                            // The literal needs at least one colon and may hold neither a zone
                            // index (%) nor a run of three colons.
                            if (TextUtils.contains(host, ':') && !TextUtils.contains(host, '%') && !TextUtils.containsText(host, ":::", false)) {
                                boolean isCompressedIpv6 = TextUtils.containsText(host, "::", false);
                                // "::" may appear only once and a lone leading or trailing colon is not allowed
                                if ((!isCompressedIpv6 || TextUtils.indexOfText(host, "::", 0, false, 6) == TextUtils.lastIndexOf(6, host, "::"))
                                        && (!TextUtils.startsWith(host, ':') || StringLengths.startsWith(host, "::", false))
                                        && (!TextUtils.endsWith(':', host) || StringLengths.endsWith(host, "::", false))) {
                                    List<String> parsedHost = TextUtils.split(host, new char[0], 6);
                                    List<String> pieces = new ArrayList<>();

                                    for (String element : parsedHost) {
                                        if (element.length() > 0) {
                                            pieces.add(element);
                                        }
                                    }

                                    // Only colons remained after dropping empty pieces, which is
                                    // valid for the text "::" alone.
                                    if (pieces.isEmpty()) {
                                        isValidIpv6 = host.equals("::");
                                        break ipv6Check;
                                    }

                                    // Each hex group counts as one 16-bit group, an embedded IPv4 tail as two
                                    int index = 0;
                                    int score = 0;

                                    // A hex group must have 1 to 4 hex digits. A dotted section
                                    // must be the last piece, must end the host text and must pass
                                    // isIpv4Address.
                                    for (String section : pieces) {
                                        if (!TextUtils.contains(section, '.')) {
                                            if (1 > section.length() || section.length() >= 5) {
                                                break invalidIpv6;
                                            }

                                            for (int i = 0; i < section.length(); ++i) {
                                                if (AboutScreenUtils.hexDigitValue(section.charAt(i)) == null) {
                                                    break invalidIpv6;
                                                }
                                            }

                                            ++score;
                                        } else {
                                            if (index != pieces.size() - 1 || !StringLengths.endsWith(host, section, false) || !isIpv4Address(section)) {
                                                break invalidIpv6;
                                            }

                                            score += 2;
                                        }
                                        ++index;
                                    }

                                    // A compressed literal must total fewer than 8 groups, because
                                    // "::" stands for at least one; a full literal needs exactly
                                    // 8. For example, three hex groups with "::" score 3 and pass,
                                    // while six hex groups plus an IPv4 tail score 8 and pass only
                                    // without "::".
                                    if (isCompressedIpv6 ? score < 8 : score == 8) {
                                        isValidIpv6 = true;
                                        break ipv6Check;
                                    }
                                }
                            }
                        }
                        // Reached from every failed IPv6 check, whether by break invalidIpv6 or by
                        // falling out of the conditions.
                        isValidIpv6 = false;
                    }

                    if (!isValidIpv6) {
                        return false;
                    }

                    String suffix = hostPart.substring(endBracketIndex + 1);
                    if (suffix.length() > 0 && !TextUtils.startsWith(suffix, ':')) {
                        return false;
                    }

                    if (suffix.length() <= 0) {
                        suffix = null;
                    }
                    if (suffix != null) {
                        port = TextUtils.take(1, suffix);
                    }
                } else {
                    // Without brackets, more than one colon is rejected, so an unbracketed IPv6
                    // literal never passes.
                    int colonCount = 0;

                    for (int i = 0; i < hostPart.length(); ++i) {
                        char ch = hostPart.charAt(i);
                        if (ch == ':') {
                            ++colonCount;
                        }
                    }

                    if (colonCount > 1) {
                        return false;
                    }

                    String host = TextUtils.substringBefore(':', hostPart);
                    String rawPort = TextUtils.substringAfter(':', hostPart, "");
                    // port stays null when there is no colon, so a missing port is accepted. A
                    // trailing colon instead gives an empty port, which is rejected below.
                    if (TextUtils.contains(hostPart, ':')) {
                        port = rawPort;
                    }

                    hostValidation:
                    {
                        // A host made only of digits and dots, or an empty host, skips the name
                        // rules and must pass isIpv4Address; the first other character switches to
                        // host-name rules.
                        for (int i = 0; i < host.length(); ++i) {
                            char ch = host.charAt(i);
                            if (!Character.isDigit(ch) && ch != '.') {
                                // Not a dotted IPv4 address, so validate it as a host name
                                List<String> labels = TextUtils.split(TextUtils.replaceAll(".", host), new char[0], 6);
                                if (labels.isEmpty()) {
                                    break hostValidation;
                                }

                                for (String label : labels) {
                                    // Each label must be 1 to 63 characters long, start and end
                                    // with a letter or digit, and hold only a-z, A-Z, digits and
                                    // hyphens. For example, "-relay" or a 64-character label
                                    // fails.
                                    if (1 > label.length() || label.length() >= 64 || !Character.isLetterOrDigit(TextUtils.first(label)) || !Character.isLetterOrDigit(TextUtils.last(label))) {
                                        return false;
                                    }

                                    for (int j = 0; j < label.length(); ++j) {
                                        char labelChar = label.charAt(j);
                                        if (('a' > labelChar || labelChar >= '{') && ('A' > labelChar || labelChar >= '[') && !Character.isDigit(labelChar) && labelChar != '-') {
                                            return false;
                                        }
                                    }
                                }

                                break hostValidation;
                            }
                        }

                        if (!isIpv4Address(host)) {
                            return false;
                        }
                    }
                }

                // A present port must be all digits and lie in 1..65535, so 3478 passes while 0,
                // 70000 or an empty port fail.
                if (port != null) {
                    if (port.length() > 0) {
                        for (int i = 0; i < port.length(); ++i) {
                            char ch = port.charAt(i);
                            if (!Character.isDigit(ch)) {
                                return false;
                            }
                        }

                        NumberRange portRange = new NumberRange(1, 65535, 1);
                        Integer portNumber = StringLengths.toIntOrNull(10, port);
                        return portNumber != null && portRange.contains(portNumber);
                    }

                    return false;
                } else {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * True only for exactly four non-empty, all-digit parts, each in 0..255. A part of 256 or an
     * empty part fails, while leading zeros such as 010 are read as 10 and accepted.
     */
    public static boolean isIpv4Address(String host) {
        List parts = TextUtils.split(host, new char[0], 6);
        if (parts.size() == 4) {
            for (int index = 0; index < parts.size(); ++index) {
                Object element = parts.get(index);
                String octet = (String) element;
                if (octet.length() > 0) {
                    for (int i = 0; i < octet.length(); ++i) {
                        char ch = octet.charAt(i);
                        if (!Character.isDigit(ch)) {
                            return false;
                        }
                    }

                    NumberRange octetRange = new NumberRange(0, 255, 1);
                    Integer octetValue = StringLengths.toIntOrNull(10, octet);
                    if (octetValue == null || !octetRange.contains(octetValue)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

}
