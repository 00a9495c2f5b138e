/*
 * Holds the values of a storage connection form and turns them into a connection request.
 * validate(protocol) collects one localized message per bad field into a map keyed by field name;
 * toRequest() runs validate first and builds a CrossEndpointCopy only when that map is empty,
 * otherwise it reports the messages and returns null. NFS adds mount settings, and any protocol
 * that ProviderUi recognises as a cloud provider adds account extras and drops the username and
 * path. Two static-style helpers cover building instances from partial input: the bitmask
 * constructor fills defaults and copy() merges with an existing instance.
 */
package unnamed;

import io.ktor.http.URLProtocol;
import io.ktor.http.Url;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.collections.builders.MapBuilder;

/**
 * Immutable set of storage form values; validate() checks them against a protocol and toRequest()
 * turns them into a CrossEndpointCopy.
 */
@Serializable2
public final class AccountInfo2 {
    public static final AccountInfo2Companion Companion = new AccountInfo2Companion();
    public final String name;
    public final String server;
    public final String username;
    public final String root;
    public final String library;
    public final String account;
    public final String connection;
    public final int nfsVersion;
    public final String export;
    public final String uid;
    public final String gid;
    public final String groups;
    public final String mountPort;
    public final boolean repoToken;
    public final boolean readOnly;

    // Deserialization constructor: fields whose bit is clear in seen take their defaults
    public AccountInfo2(
            int seen,
            String name,
            String server,
            String username,
            String root,
            String library,
            String account,
            String connection,
            int nfsVersion,
            String export,
            String uid,
            String gid,
            String groups,
            String mountPort,
            boolean repoToken,
            boolean readOnly
    ) {
        // Bit n stands for the nth field in declaration order. For example, seen = 3 sets name and
        // server from the arguments, while the rest get their defaults: "" for text, 4 for
        // nfsVersion, "/" for export, "0" for uid, gid and mountPort, and false for both flags.
        this.name = (seen & 1) == 0 ? "" : name;
        this.server = (seen & 2) == 0 ? "" : server;
        this.username = (seen & 4) == 0 ? "" : username;
        this.root = (seen & 8) == 0 ? "" : root;
        this.library = (seen & 16) == 0 ? "" : library;
        this.account = (seen & 32) == 0 ? "" : account;
        this.connection = (seen & 64) == 0 ? "" : connection;
        this.nfsVersion = (seen & 128) == 0 ? 4 : nfsVersion;
        this.export = (seen & 256) == 0 ? "/" : export;
        this.uid = (seen & 512) == 0 ? "0" : uid;
        this.gid = (seen & 1024) == 0 ? "0" : gid;
        this.groups = (seen & 2048) == 0 ? "" : groups;
        this.mountPort = (seen & 4096) == 0 ? "0" : mountPort;
        this.repoToken = (seen & 8192) == 0 ? false : repoToken;
        this.readOnly = (seen & 16384) == 0 ? false : readOnly;
    }

    public AccountInfo2(
            String name,
            String server,
            String username,
            String root,
            String library,
            String account,
            String connection,
            int nfsVersion,
            String export,
            String uid,
            String gid,
            String groups,
            String mountPort,
            boolean repoToken,
            boolean readOnly
    ) {
        this.name = name;
        this.server = server;
        this.username = username;
        this.root = root;
        this.library = library;
        this.account = account;
        this.connection = connection;
        this.nfsVersion = nfsVersion;
        this.export = export;
        this.uid = uid;
        this.gid = gid;
        this.groups = groups;
        this.mountPort = mountPort;
        this.repoToken = repoToken;
        this.readOnly = readOnly;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountInfo2)) {
            return false;
        }
        AccountInfo2 other = (AccountInfo2) obj;
        // All 15 fields take part in equality. A field added later has to be added here and in
        // hashCode, or equal objects could hash differently.
        return q26.q(this.name, other.name) && q26.q(this.server, other.server) && q26.q(this.username, other.username) && q26.q(this.root, other.root) && q26.q(this.library, other.library) && q26.q(this.account, other.account) && q26.q(this.connection, other.connection) && this.nfsVersion == other.nfsVersion && q26.q(this.export, other.export) && q26.q(this.uid, other.uid) && q26.q(this.gid, other.gid) && q26.q(this.groups, other.groups) && q26.q(this.mountPort, other.mountPort) && this.repoToken == other.repoToken && this.readOnly == other.readOnly;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in declaration order, starting from name.hashCode() * 31 and
        // using 31 as the factor at each step. This line covers name through nfsVersion, and the
        // next line continues with export through repoToken and then adds readOnly's Boolean hash.
        int hash = HashUtils.mix(this.nfsVersion, HashUtils.mixString(this.connection, HashUtils.mixString(this.account, HashUtils.mixString(this.library, HashUtils.mixString(this.root, HashUtils.mixString(this.username, HashUtils.mixString(this.server, this.name.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31);
        return Boolean.hashCode(this.readOnly) + HashUtils.mixBoolean(HashUtils.mixString(this.mountPort, HashUtils.mixString(this.groups, HashUtils.mixString(this.gid, HashUtils.mixString(this.uid, HashUtils.mixString(this.export, hash, 31), 31), 31), 31), 31), 31, this.repoToken);
    }

    @Override
    public final String toString() {
        StringBuilder builder = CursorValues.builderOf("StorageFormValues(name=", this.name, ", server=", this.server, ", username=");
        CosCloudTransferRequest.appendPair(builder, this.username, ", root=", this.root, ", library=");
        CosCloudTransferRequest.appendPair(builder, this.library, ", account=", this.account, ", connection=");
        builder.append(this.connection);
        builder.append(", nfsVersion=");
        builder.append(this.nfsVersion);
        builder.append(", export=");
        CosCloudTransferRequest.appendPair(builder, this.export, ", uid=", this.uid, ", gid=");
        CosCloudTransferRequest.appendPair(builder, this.gid, ", groups=", this.groups, ", mountPort=");
        return Strings.m(")", builder.append(this.mountPort).append(", repoToken=").append(this.repoToken).append(", readOnly="), this.readOnly);
    }

    // Fields whose bit is set in mask keep the source's value; the connection is always kept
    public static AccountInfo2 copy(AccountInfo2 source, String name, String server, String username, String root, String library, String account, int nfsVersion, String export, String uid, String gid, String groups, String mountPort, boolean repoToken, boolean readOnly, int mask) {
        // For example, mask = 1 takes name from source and every other field except connection
        // from the arguments, while mask = 0 takes all of them from the arguments.
        String newName = (mask & 1) != 0 ? source.name : name;
        String newServer = (mask & 2) != 0 ? source.server : server;
        String newUsername = (mask & 4) != 0 ? source.username : username;
        String newRoot = (mask & 8) != 0 ? source.root : root;
        String newLibrary = (mask & 16) != 0 ? source.library : library;
        String newAccount = (mask & 32) != 0 ? source.account : account;
        String newConnection = source.connection;
        int newNfsVersion = (mask & 128) != 0 ? source.nfsVersion : nfsVersion;
        String newExport = (mask & 256) != 0 ? source.export : export;
        String newUid = (mask & 512) != 0 ? source.uid : uid;
        String newGid = (mask & 1024) != 0 ? source.gid : gid;
        String newGroups = (mask & 2048) != 0 ? source.groups : groups;
        String newMountPort = (mask & 4096) != 0 ? source.mountPort : mountPort;
        boolean newRepoToken = (mask & 8192) != 0 ? source.repoToken : repoToken;
        boolean newReadOnly = (mask & 16384) != 0 ? source.readOnly : readOnly;
        return new AccountInfo2(newName, newServer, newUsername, newRoot, newLibrary, newAccount, newConnection, newNfsVersion, newExport, newUid, newGid, newGroups, newMountPort, newRepoToken, newReadOnly);
    }

    public final CrossEndpointCopy toRequest(String protocol, String path, boolean enabled) {
        // Validation must come first. The parsing below uses Integer.parseInt on uid, gid, the
        // group entries and mountPort, and relies on validate having already rejected values that
        // would not parse.
        MapBuilder errors = validate(protocol);
        if (errors.isEmpty()) {
            String address = Texts.trim(this.server).toString();
            RequestParams requestParams = new RequestParams(null, null, null, null, null, null, 255);
            if (protocol.equals("NFS")) {
                // 2049, the standard NFS port, is passed along with the address. On success the
                // request's address is replaced by the resolved host.
                ResourceLabel resolved = CommonUtils.parseAddress(2049, address);
                if (resolved != null) {
                    // Blank entries are dropped and the rest are trimmed before parsing. For
                    // example, "100, ,200" yields the group ids [100, 200].
                    List split = Texts.split(this.groups, new char[]{','}, 6);
                    ArrayList groupList = new ArrayList();
                    for (Object group : split) {
                        if (!Texts.isBlank((String) group)) {
                            groupList.add(group);
                        }
                    }
                    ArrayList groupIds = new ArrayList(CollectionsKt2.collectionSize(groupList, 10));
                    Iterator it = groupList.iterator();
                    while (it.hasNext()) {
                        groupIds.add(Integer.valueOf(Integer.parseInt(Texts.trim((String) it.next()).toString())));
                    }
                    // The mount port is parsed only for NFS version 3; version 4 sends 0, so for
                    // that version mountPort's text is never read.
                    requestParams = RequestParams.copy(requestParams, null, null, null, null, null, new NfsMountParams(this.nfsVersion, Texts.trim(this.export).toString(), Integer.parseInt(this.uid), Integer.parseInt(this.gid), groupIds, this.nfsVersion == 3 ? Integer.parseInt(this.mountPort) : 0), null, null, 223);
                    address = resolved.host;
                } else {
                    Logger4.fail("Required value was null.");
                    return null;
                }
            }
            if (ProviderUi.providerFromName(protocol) != null) {
                // Any protocol that ProviderUi recognises as a provider gets the account, root,
                // library, connection and both flags attached as CloudDriveExtras.
                requestParams = RequestParams.copy(requestParams, null, null, null, null, null, null, new CloudDriveExtras(this.account, this.root, this.library, this.connection, this.repoToken, this.readOnly), null, 191);
            }
            String displayName = Texts.trim(this.name).toString();
            if (Texts.isBlank(displayName)) {
                // A blank or all-whitespace name falls back to a default built from the protocol
                // and the raw server text.
                displayName = JobUtils.defaultName(protocol, this.server);
            }
            String user;
            if (ProviderUi.providerFromName(protocol) == null) {
                user = this.username;
            } else {
                user = "";
            }
            // For providers the username and the path are both sent as "", so only NFS and the URL
            // protocols carry them.
            return new CrossEndpointCopy(displayName, "/", protocol, address, user, ProviderUi.providerFromName(protocol) == null ? path : "", enabled, requestParams);
        }
        // Every collected message is reported together, and the caller gets null instead of a
        // request.
        Logger4.failWithErrors(CollectionsKt.F0(errors.values()));
        return null;
    }

    public final MapBuilder validate(String protocol) {
        // Each key is a form field name (server, version, export, uid, gid, groups, mountPort,
        // account, library). Each key is written at most once, and an empty map means the values
        // are acceptable for this protocol.
        MapBuilder errors = new MapBuilder();
        String address = Texts.trim(this.server).toString();
        // Only these four protocols check the server. NFS needs an address that parseAddress
        // accepts; the others need a URL.
        if (ArrayConversions.toSet(new String[]{"NFS", "HttpDirectory", "Nextcloud", "Seafile"}).contains(protocol)) {
            boolean valid;
            if (protocol.equals("NFS")) {
                valid = CommonUtils.parseAddress(2049, address) != null;
            } else {
                Object result;
                try {
                    Url parsedUrl = AppContextStore.parseUrl(address);
                    result = Boolean.valueOf(CollectionsKt2.listOf(URLProtocol.Companion.getHTTP(), URLProtocol.Companion.getHTTPS()).contains(parsedUrl.getProtocol()) && !Texts.isBlank(parsedUrl.getHost()) && (StringLengths.startsWith(address, "http://", true) || StringLengths.startsWith(address, "https://", true)) && (parsedUrl.getUser() == null || parsedUrl.getUser().length() == 0) && (parsedUrl.getPassword() == null || parsedUrl.getPassword().length() == 0) && parsedUrl.getParameters().isEmpty() && parsedUrl.getFragment().length() == 0);
                } catch (Throwable th) {
                    // Any exception thrown while parsing is captured, and the check below then
                    // treats the server as invalid.
                    result = new ik9(th);
                }
                Object obj = Boolean.FALSE;
                if (!(result instanceof ik9)) {
                    obj = result;
                }
                valid = ((Boolean) obj).booleanValue();
            }
            // An empty server gets the "required" message rather than the "invalid" one, even
            // though it also fails the validity check.
            if (address.length() == 0) {
                errors.put("server", LocalizedStrings.serverRequired());
            } else if (!valid) {
                errors.put("server", LocalizedStrings.serverInvalid());
            }
        }
        if (protocol.equals("NFS")) {
            Set supportedVersions = ArrayConversions.toSet(new Integer[]{3, 4});
            if (!supportedVersions.contains(Integer.valueOf(this.nfsVersion))) {
                // Message for the current language, else the fallback table's
                ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                String message;
                if (messages != null) {
                    switch (messages.kind) {
                        case 0:
                            message = ErrorMessages.VERSION_DEFAULT;
                            break;
                        default:
                            message = ErrorMessages.VERSION_VARIANT;
                            break;
                    }
                    if (message == null) {
                        LocalizedStrings.fallback.getClass();
                        message = ErrorMessages.VERSION_DEFAULT;
                    }
                } else {
                    LocalizedStrings.fallback.getClass();
                    message = ErrorMessages.VERSION_DEFAULT;
                }
                errors.put("version", message);
            }
            // The trimmed export must end with a slash, so "/srv/" passes and "/srv" fails.
            if (!Texts.endsWith(Texts.trim(this.export).toString(), '/')) {
                ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                String message;
                if (messages == null || (message = messages.exportMessage()) == null) {
                    LocalizedStrings.fallback.getClass();
                    message = ErrorMessages.EXPORT_INVALID;
                }
                errors.put("export", message);
            }
            for (Object item : CollectionsKt2.listOf(new kotlin.Pair("uid", this.uid), new kotlin.Pair("gid", this.gid))) {
                kotlin.Pair entry = (kotlin.Pair) item;
                String field = (String) entry.getFirst();
                // uid and gid are parsed without trimming, matching the plain Integer.parseInt in
                // toRequest, so surrounding spaces make them invalid.
                Integer id = StringLengths.toIntOrNull((String) entry.getSecond());
                if (id == null || id.intValue() < 0) {
                    errors.put(field, LocalizedStrings.idInvalid());
                }
            }
            List split = Texts.split(this.groups, new char[]{','}, 6);
            // At most 16 comma-separated non-negative group ids
            boolean groupsValid = true;
            // An empty or blank groups value is allowed. Otherwise every trimmed entry must parse,
            // so "1,,2" is rejected because the empty middle entry does not parse.
            if (!Texts.isBlank(this.groups)) {
                if (split.size() > 16) {
                    groupsValid = false;
                } else {
                    for (Object group : split) {
                        Integer groupId = StringLengths.toIntOrNull(Texts.trim((String) group).toString());
                        if (groupId == null || groupId.intValue() < 0) {
                            groupsValid = false;
                            break;
                        }
                    }
                }
            }
            if (!groupsValid) {
                ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                String message;
                if (messages == null || (message = messages.groupsMessage()) == null) {
                    LocalizedStrings.fallback.getClass();
                    message = ErrorMessages.GROUPS_INVALID;
                }
                errors.put("groups", message);
            }
            if (this.nfsVersion == 3) {
                Integer port = StringLengths.toIntOrNull(this.mountPort);
                // The mount port is checked only for NFS version 3 and must lie in 0 to 65535.
                if (port == null || port.intValue() < 0 || port.intValue() >= 65536) {
                    ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    String message;
                    if (messages == null || (message = messages.mountPortMessage()) == null) {
                        LocalizedStrings.fallback.getClass();
                        message = ErrorMessages.MOUNT_PORT_INVALID;
                    }
                    errors.put("mountPort", message);
                }
            }
        }
        // Cloud providers need both a non-blank account and a non-blank connection; if either is
        // missing, a single "account" message is recorded.
        if (ProviderUi.providerFromName(protocol) != null && (Texts.isBlank(this.account) || Texts.isBlank(this.connection))) {
            ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
            String message;
            if (messages == null || (message = messages.accountMessage()) == null) {
                LocalizedStrings.fallback.getClass();
                message = ErrorMessages.ACCOUNT_REQUIRED;
            }
            errors.put("account", message);
        }
        // The library must look like a hyphenated hex UUID (groups of 8-4-4-4-12 digits), so a
        // blank library fails too.
        if (protocol.equals("Seafile") && !Pattern.matches("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}", this.library)) {
            ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
            String message;
            if (messages != null) {
                switch (messages.kind) {
                    case 0:
                        message = ErrorMessages.LIBRARY_REQUIRED;
                        break;
                    default:
                        message = ErrorMessages.LIBRARY_REQUIRED_VARIANT;
                        break;
                }
                if (message == null) {
                    LocalizedStrings.fallback.getClass();
                    message = ErrorMessages.LIBRARY_REQUIRED;
                }
            } else {
                LocalizedStrings.fallback.getClass();
                message = ErrorMessages.LIBRARY_REQUIRED;
            }
            errors.put("library", message);
        }
        return (MapBuilder) errors.build();
    }
}
