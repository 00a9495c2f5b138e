/*
 * Runs one of six small suspend bodies in a single continuation class, chosen by label: updating a
 * kq holder, handing a config to a copy session, reading a transfer result, opening an FTP client,
 * opening an SMB share, and copying a byte array once. The two captured inputs sit in first and
 * second and are cast to the types each label expects. h turns its argument into a completion, s
 * builds a fresh instance with the same label and inputs, and w on that instance runs the body.
 * The FTP and SMB bodies log localized connecting and connected messages and release their client
 * when any step fails.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import javax.net.ssl.SSLException;

public final class ConnectionContinuation extends heb implements q65 {
    /**
     * first and second are the two captured inputs; their runtime types depend on label and must
     * match the casts made in w and s.
     */
    public final Object first;
    public final Object second;
    // selects which of the merged suspend bodies this instance runs
    public final int label;

    /**
     * i becomes label and has to agree with the types of first and second, or the casts in w and s
     * fail with ClassCastException.
     */
    public ConnectionContinuation(Object first, Object second, nl1 completion, int i) {
        super(1, completion);
        this.label = i;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs the body for label and returns either pnc.a or a computed object. Every throwable,
     * checked ones included, leaves through rethrow unchanged, so callers see SSLException or
     * CancellationException exactly as thrown.
     */
    @Override
    public final Object w(Object result) {
        try {
            pnc unit = pnc.a;
            switch (label) {
                case 0:
                    {
                        rk6.J(result);
                        // target.c() runs before target.b(second), and the value b returns is
                        // written into both target.c.d and target.e so the two holders agree.
                        kq target = (kq) first;
                        target.c();
                        Object value = target.b(second);
                        target.c.d.setValue(value);
                        target.e.setValue(value);
                        return unit;
                    }
                // Passes the network config to the copy session and returns pnc.a whatever process
                // does.
                case 1:
                    rk6.J(result);
                    ((CopySession) first).process((NetworkConnectionConfig) second);
                    return unit;
                case 2:
                    {
                        rk6.J(result);
                        TransferTracker tracker = ((FileCopier) first).tracker;
                        CacheEntry entry = (CacheEntry) second;
                        // A cancelled entry ends the call with a CancellationException carrying
                        // the localized cancelled message; otherwise the tracker's result for
                        // entry.id is returned.
                        if (tracker.isCancelled(entry.id)) {
                            StringTable fallback = Localization.fallback;
                            String message = Localization.cancelledMessage();
                            throw new CancellationException(message);
                        }
                        return tracker.result(entry.id);
                    }
                case 3:
                    {
                        rk6.J(result);
                        SuspendResultOwner connector = (SuspendResultOwner) first;
                        Endpoint endpoint = (Endpoint) second;
                        ConnectorDefaults defaults = SuspendResultOwner.DEFAULTS;
                        ServerConfig config = connector.config;
                        FtpExtras options = config.options.ftp;
                        boolean secure = options.secure;
                        boolean passive = options.passive;
                        FtpEncoding encoding = options.encoding;
                        pr3 client;
                        // A secure connection uses vr3 with U set, any other uses a plain pr3;
                        // both get C set true just below.
                        if (secure) {
                            vr3 secureClient = new vr3();
                            client = secureClient;
                            secureClient.U = true;
                        } else {
                            client = new pr3();
                        }
                        client.C = true;
                        try {
                            // h is the timeout later passed to Socket.connect, so the connection
                            // attempt waits at most 10000 milliseconds.
                            client.h = 10000;
                            client.a = 10000;
                            String charset = "UTF-8";
                            // Maps the encoding ordinal to a charset name: 0 and 1 keep UTF-8, 2
                            // gives GB18030, 3 Shift_JIS, 4 CP949, 5 windows-1251, and any higher
                            // ordinal throws ql0. For example ordinal 3 passes the first two
                            // tests, fails the ordinal != 3 test and lands on Shift_JIS.
                            int ordinal = encoding.ordinal();
                            if (ordinal != 0 && ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal != 4) {
                                            if (ordinal != 5) {
                                                throw new ql0();
                                            }
                                            charset = "windows-1251";
                                        } else {
                                            charset = "CP949";
                                        }
                                    } else {
                                        charset = "Shift_JIS";
                                    }
                                } else {
                                    charset = "GB18030";
                                }
                            }
                            client.o = charset;
                            // J is set only for FtpEncoding.Auto, while o still holds the charset
                            // picked above.
                            client.J = encoding == FtpEncoding.Auto;
                            Map byLocale = Localization.byLocale;
                            // Picks the connecting template for the current locale: variant 0
                            // takes ftpConnecting, any other variant takes ftpConnectingAlt, and a
                            // null Alt or a locale with no table falls back to ftpConnecting.
                            // Every later message lookup in this method and in the SMB body
                            // follows the same pattern.
                            StringTable strings = (StringTable) byLocale.get(Locales.current());
                            FtpConnectingText connecting;
                            if (strings != null) {
                                switch (strings.variant) {
                                    case 0:
                                        connecting = StringTable.ftpConnecting;
                                        break;
                                    default:
                                        connecting = StringTable.ftpConnectingAlt;
                                        break;
                                }
                                if (connecting == null) {
                                    connecting = StringTable.ftpConnecting;
                                }
                            } else {
                                connecting = StringTable.ftpConnecting;
                            }
                            // Log arguments follow template order: host, port, passive flag,
                            // secure flag, encoding name.
                            String[] connectingArgs = new String[5];
                            String host = endpoint.host;
                            connectingArgs[0] = host;
                            int port = endpoint.port;
                            connectingArgs[1] = String.valueOf(port);
                            connectingArgs[2] = String.valueOf(passive);
                            connectingArgs[3] = String.valueOf(options.secure);
                            connectingArgs[4] = encoding.toString();
                            AppLog.info(MessageFormatter.format(connectingArgs, connecting.template));
                            client.c = host;
                            // The socket comes from the client's factory f, is stored in b and
                            // connected with timeout h; i() then runs, and the reply code in k
                            // must pass dv2.J or the reply text from d() is thrown.
                            InetSocketAddress address = new InetSocketAddress(host, port);
                            (client.b = client.f.createSocket()).connect(address, client.h);
                            client.i();
                            if (!dv2.J(client.k)) {
                                String reply = client.d();
                                throw new IllegalStateException(reply.toString());
                            }
                            String username = config.username;
                            // A blank username per tab.u0 logs in as anonymous; the password is
                            // sent as configured.
                            String user = tab.u0(username) ? "anonymous" : username;
                            String password = config.password;
                            client.h("USER", user);
                            boolean loginFailed;
                            // If the USER reply already passes dv2.J no PASS is sent; if it passes
                            // neither dv2.J nor dv2.K the login fails; otherwise PASS is sent and
                            // its reply must pass dv2.J.
                            if (dv2.J(client.k)) {
                                loginFailed = false;
                            } else if (!dv2.K(client.k)) {
                                loginFailed = true;
                            } else {
                                loginFailed = !dv2.J(client.h("PASS", password));
                            }
                            if (loginFailed) {
                                StringTable failedStrings = (StringTable) byLocale.get(Locales.current());
                                String message;
                                if (failedStrings != null) {
                                    switch (failedStrings.variant) {
                                        case 0:
                                            message = StringTable.ftpLoginFailed;
                                            break;
                                        default:
                                            message = StringTable.ftpLoginFailedAlt;
                                            break;
                                    }
                                    if (message == null) {
                                        message = StringTable.ftpLoginFailed;
                                    }
                                } else {
                                    message = StringTable.ftpLoginFailed;
                                }
                                throw new IllegalStateException(message.toString());
                            }
                            // Passive sets u to 2 and active sets it to 0; both branches clear x
                            // and reset w to -1.
                            if (passive) {
                                client.u = 2;
                                client.x = null;
                                client.w = -1;
                            } else {
                                client.u = 0;
                                client.x = null;
                                client.w = -1;
                            }
                            if (!dv2.J(client.h("TYPE", "I"))) {
                                String reply = client.d();
                                throw new IllegalStateException(reply.toString());
                            }
                            client.y = 2;
                            // For the secure client, PBSZ 0 must get reply code 200, else the
                            // reply text is thrown as SSLException; t() runs only after that check
                            // passes.
                            if (client instanceof vr3) {
                                vr3 secureClient = (vr3) client;
                                if (200 != secureClient.h("PBSZ", String.valueOf(0L))) {
                                    String reply = secureClient.d();
                                    throw new SSLException(reply);
                                }
                                ((vr3) client).t();
                            }
                            StringTable connectedStrings = (StringTable) byLocale.get(Locales.current());
                            FtpConnectedText connected;
                            if (connectedStrings != null) {
                                switch (connectedStrings.variant) {
                                    case 0:
                                        connected = StringTable.ftpConnected;
                                        break;
                                    default:
                                        connected = StringTable.ftpConnectedAlt;
                                        break;
                                }
                                if (connected == null) {
                                    connected = StringTable.ftpConnected;
                                }
                            } else {
                                connected = StringTable.ftpConnected;
                            }
                            String[] connectedArgs = new String[2];
                            connectedArgs[0] = host;
                            connectedArgs[1] = String.valueOf(port);
                            AppLog.info(MessageFormatter.format(connectedArgs, connected.template));
                            // The client is handed back connected and logged in, and from here the
                            // caller holds it.
                            return client;
                        } catch (Throwable e) {
                            try {
                                client.n();
                            } catch (Throwable ignored) {}
                            throw e;
                        }
                    }
                case 4:
                    {
                        rk6.J(result);
                        SmbConnector connector = (SmbConnector) first;
                        Endpoint endpoint = (Endpoint) second;
                        ConnectorDefaults defaults = SmbConnector.DEFAULTS;
                        ServerConfig config = connector.config;
                        Object clientDefaults = st9.X;
                        // Builds the SMB client settings; f on the pending builder state is forced
                        // true before validation runs.
                        uj6 builder = mpa.a();
                        ((mpa) builder.d).f = true;
                        mpa pending = (mpa) builder.d;
                        Set dialects = pending.a;
                        EnumSet dialectSet = pending.a;
                        mpa smbConfig;
                        // An empty dialect set, or f true with g false, calls vf.p with the
                        // message and leaves smbConfig null. Since f was just set true, g decides:
                        // g true builds a config, g false does not.
                        if (!dialects.isEmpty()) {
                            if (pending.f && !pending.g) {
                                vf.p("If signing is required, it should also be enabled");
                                smbConfig = null;
                            } else if (pending.g || !mr9.b(dialectSet)) {
                                // Before copying, s on the pending state is replaced by a new
                                // bg1(1) carrying the builder source's c and b, so the built
                                // config holds that copy rather than the source object.
                                bg1 source = (bg1) ((b46) builder.x).d;
                                bg1 copy = new bg1(1);
                                copy.c = (g7d) source.c;
                                copy.b = source.b;
                                pending.s = copy;
                                // Every field of pending goes into a fresh mpa, with the dialects
                                // and b contents added into the new instance's own sets.
                                smbConfig = new mpa();
                                smbConfig.a.addAll(dialectSet);
                                smbConfig.b.addAll(pending.b);
                                smbConfig.c = pending.c;
                                smbConfig.d = pending.d;
                                smbConfig.e = pending.e;
                                smbConfig.f = pending.f;
                                smbConfig.g = pending.g;
                                smbConfig.h = pending.h;
                                smbConfig.i = pending.i;
                                smbConfig.j = pending.j;
                                smbConfig.k = pending.k;
                                smbConfig.l = pending.l;
                                smbConfig.m = pending.m;
                                smbConfig.n = pending.n;
                                smbConfig.p = pending.p;
                                smbConfig.o = pending.o;
                                smbConfig.t = pending.t;
                                smbConfig.q = pending.q;
                                smbConfig.r = pending.r;
                                smbConfig.s = pending.s;
                            } else {
                                vf.p("Signing cannot be disabled when using SMB3.x dialects");
                                smbConfig = null;
                            }
                        } else {
                            vf.p("At least one SMB dialect should be specified");
                            smbConfig = null;
                        }
                        // smbConfig may still be null here when validation did not pass.
                        st9 client = new st9(smbConfig);
                        try {
                            ProtocolOptions protocolOptions = config.options;
                            String username = config.username;
                            SmbExtras smbOptions = protocolOptions.smb;
                            String shareName = smbOptions.share;
                            String domain = smbOptions.domain;
                            // A blank share name per tab.u0 stops the call with the localized
                            // share-required message before any network connection is made.
                            if (tab.u0(shareName)) {
                                StringTable missingStrings = (StringTable) Localization.byLocale.get(Locales.current());
                                String message;
                                if (missingStrings != null) {
                                    switch (missingStrings.variant) {
                                        case 0:
                                            message = StringTable.smbShareRequired;
                                            break;
                                        default:
                                            message = StringTable.smbShareRequiredAlt;
                                            break;
                                    }
                                    if (message == null) {
                                        message = StringTable.smbShareRequired;
                                    }
                                } else {
                                    message = StringTable.smbShareRequired;
                                }
                                throw new IllegalStateException(message.toString());
                            }
                            Map byLocale = Localization.byLocale;
                            StringTable strings = (StringTable) byLocale.get(Locales.current());
                            SmbConnectingText connecting;
                            if (strings != null) {
                                switch (strings.variant) {
                                    case 0:
                                        connecting = StringTable.smbConnecting;
                                        break;
                                    default:
                                        connecting = StringTable.smbConnectingAlt;
                                        break;
                                }
                                if (connecting == null) {
                                    connecting = StringTable.smbConnecting;
                                }
                            } else {
                                connecting = StringTable.smbConnecting;
                            }
                            String host = endpoint.host;
                            int port = endpoint.port;
                            String portText = String.valueOf(port);
                            // A blank domain is logged as default and sent to authentication as
                            // null; a non-blank one is used for both.
                            String domainText = tab.u0(domain) ? "default" : domain;
                            String template = connecting.template;
                            // Log arguments follow template order: host, port, share, domain text,
                            // username.
                            AppLog.info(MessageFormatter.format(new String[]{host, portText, shareName, domainText, username}, template));
                            // Connects to host and port, authenticates with username, password
                            // chars and domain, then opens the named share; the share's c and d
                            // parts with policy yp8.T0 form the a38 access object.
                            ji1 connection = client.b(port, host);
                            char[] passwordChars = config.password.toCharArray();
                            String authDomain = null;
                            if (!tab.u0(domain)) {
                                authDomain = domain;
                            }
                            nga share = (e23) connection.b(new b60(username, passwordChars, authDomain)).b(shareName);
                            kqa shareTree = share.c;
                            fjc shareSession = share.d;
                            l03 policy = yp8.T0;
                            a38 access = new a38(shareTree, shareSession, policy);
                            StringTable connectedStrings = (StringTable) byLocale.get(Locales.current());
                            SmbConnectedText connected;
                            if (connectedStrings != null) {
                                switch (connectedStrings.variant) {
                                    case 0:
                                        connected = StringTable.smbConnected;
                                        break;
                                    default:
                                        connected = StringTable.smbConnectedAlt;
                                        break;
                                }
                                if (connected == null) {
                                    connected = StringTable.smbConnected;
                                }
                            } else {
                                connected = StringTable.smbConnected;
                            }
                            String[] connectedArgs = new String[3];
                            connectedArgs[0] = host;
                            connectedArgs[1] = String.valueOf(port);
                            connectedArgs[2] = shareName;
                            AppLog.info(MessageFormatter.format(connectedArgs, connected.template));
                            // Client, connection and share access are bundled in one SmbHandle for
                            // the caller.
                            return new SmbHandle(client, connection, access);
                        } catch (Throwable e) {
                            try {
                                client.close();
                            } catch (Throwable ignored) {}
                            throw e;
                        }
                    }
                default:
                    {
                        rk6.J(result);
                        Ref.BooleanRef holder = (Ref.BooleanRef) first;
                        Object copy = null;
                        // Copies the bytes only on the first run and then flips holder.element.
                        // Later runs return null. The copy keeps callers from altering second.
                        if (!holder.element) {
                            byte[] bytes = (byte[]) second;
                            copy = Arrays.copyOf(bytes, bytes.length);
                            holder.element = true;
                        }
                        return copy;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Turns p1 into a completion through CompletionBridge.of, builds a fresh instance with s and
     * runs w with pnc.a on it. Labels 0 and 1 discard what w returns and give pnc.a; the others
     * return w's value, such as the FTP client or the SmbHandle.
     */
    @Override
    public final Object h(Object p1) {
        pnc unit = pnc.a;
        nl1 completion = (nl1) CompletionBridge.of(p1);
        switch (label) {
            case 0:
                ((ConnectionContinuation) s(completion)).w(unit);
                return unit;
            case 1:
                ((ConnectionContinuation) s(completion)).w(unit);
                return unit;
            case 2:
                return ((ConnectionContinuation) s(completion)).w(unit);
            case 3:
                return ((ConnectionContinuation) s(completion)).w(unit);
            case 4:
                return ((ConnectionContinuation) s(completion)).w(unit);
            default:
                return ((ConnectionContinuation) s(completion)).w(unit);
        }
    }

    /**
     * Makes a new instance carrying this label, first and second with the given completion, so
     * each run has its own continuation; label 5 and any higher label are rebuilt as label 5.
     */
    @Override
    public final nl1 s(nl1 completion) {
        switch (label) {
            case 0:
                return new ConnectionContinuation((kq) first, second, completion, 0);
            case 1:
                ConnectionContinuation continuation1 = new ConnectionContinuation((CopySession) first, ((NetworkConnectionConfig) second), completion, 1);
                return continuation1;
            case 2:
                ConnectionContinuation continuation2 = new ConnectionContinuation((FileCopier) first, ((CacheEntry) second), completion, 2);
                return continuation2;
            case 3:
                ConnectionContinuation continuation3 = new ConnectionContinuation((SuspendResultOwner) first, ((Endpoint) second), completion, 3);
                return continuation3;
            case 4:
                ConnectionContinuation continuation4 = new ConnectionContinuation((SmbConnector) first, ((Endpoint) second), completion, 4);
                return continuation4;
            default:
                ConnectionContinuation continuation5 = new ConnectionContinuation((Ref.BooleanRef) first, ((byte[]) second), completion, 5);
                return continuation5;
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable passes through as it is; the
        // RuntimeException return type only lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
