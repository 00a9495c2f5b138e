/*
 * Converts DownloadInfo objects to and from a seven-element serial form named after McpNetworkDto.
 * The elements are id as a long, sourceId, name, protocol and host as strings, and connected and
 * persisted as booleans. The static block builds the descriptor once, and b, c and d all follow
 * its element order, indices 0 to 6. Encoding writes each field at its index. Decoding accepts
 * indices as the input reports them and records the ones it received in a bit mask passed on to
 * DownloadInfo.
 */
package unnamed;

/**
 * Serializer for McpNetworkDto.
 */
public final class McpNetworkDtoSerializer implements ea5 {
    /**
     * Created once in the static block. The constructor is public, so other instances can exist,
     * but all of them share the one static descriptor.
     */
    public static final McpNetworkDtoSerializer INSTANCE;
    private static final fba descriptor;

    public McpNetworkDtoSerializer() {
    }

    static {
        McpNetworkDtoSerializer instance = new McpNetworkDtoSerializer();
        INSTANCE = instance;
        // The l calls below fix each element's index in call order, from id at 0 to persisted at
        // 6, and all seven pass false.
        yu8 serialDesc = new yu8("com.teldalor.service.mcp.automation.McpNetworkDto", instance, 7);
        serialDesc.l("id", false);
        serialDesc.l("sourceId", false);
        serialDesc.l("name", false);
        serialDesc.l("protocol", false);
        serialDesc.l("host", false);
        serialDesc.l("connected", false);
        serialDesc.l("persisted", false);
        descriptor = serialDesc;
    }

    @Override
    public final void b(rl3 encoder, Object value) {
        // A non-DownloadInfo value throws ClassCastException. A null one passes the cast and is
        // then rejected by getClass() with NullPointerException.
        DownloadInfo downloadInfo = (DownloadInfo) value;
        downloadInfo.getClass();
        fba serialDesc = descriptor;
        jg1 output = encoder.c(serialDesc);
        // n writes the long id, T writes the four strings and t writes the two booleans, each at
        // its descriptor index.
        output.n(serialDesc, 0, downloadInfo.id);
        output.T(serialDesc, 1, downloadInfo.sourceId);
        output.T(serialDesc, 2, downloadInfo.name);
        output.T(serialDesc, 3, downloadInfo.protocol);
        output.T(serialDesc, 4, downloadInfo.host);
        output.t(serialDesc, 5, downloadInfo.connected);
        output.t(serialDesc, 6, downloadInfo.persisted);
        // Closes the structure that encoder.c opened, after all seven elements.
        output.a(serialDesc);
    }

    @Override
    public final e86[] c() {
        // Entries follow element order: f27.a for the long at 0, iab.a for the strings at 1 to 4
        // and li0.a for the booleans. Setting index 6 before 5 leaves the same array.
        e86[] childSerializers = new e86[7];
        childSerializers[0] = f27.a;
        iab stringSerializer = iab.a;
        childSerializers[1] = stringSerializer;
        childSerializers[2] = stringSerializer;
        childSerializers[3] = stringSerializer;
        childSerializers[4] = stringSerializer;
        li0 booleanSerializer = li0.a;
        childSerializers[6] = booleanSerializer;
        childSerializers[5] = booleanSerializer;
        return childSerializers;
    }

    @Override
    public final Object d(sz1 decoder) {
        fba serialDesc = descriptor;
        ig1 input = decoder.c(serialDesc);
        input.getClass();
        long id = 0;
        boolean connected = false;
        boolean persisted = false;
        // Bit i is set when element i is read. For example, reading id, name and persisted gives
        // 0x1 | 0x4 | 0x40 = 0x45, and unread fields keep the defaults set here.
        int flags = 0;
        String sourceId = null;
        String name = null;
        String protocol = null;
        String host = null;
        boolean reading = true;
        while (reading) {
            // The loop takes indices in any order until p returns -1. A repeated index overwrites
            // the earlier value, and its bit is simply set again.
            int index = input.p(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.f0(serialDesc, 0);
                    flags |= 0x1;
                    break;
                case 1:
                    sourceId = input.A(serialDesc, 1);
                    flags |= 0x2;
                    break;
                case 2:
                    name = input.A(serialDesc, 2);
                    flags |= 0x4;
                    break;
                case 3:
                    protocol = input.A(serialDesc, 3);
                    flags |= 0x8;
                    break;
                case 4:
                    host = input.A(serialDesc, 4);
                    flags |= 0x10;
                    break;
                case 5:
                    connected = input.Z(serialDesc, 5);
                    flags |= 0x20;
                    break;
                case 6:
                    persisted = input.Z(serialDesc, 6);
                    flags |= 0x40;
                    break;
                default:
                    // Any index outside -1 to 6 goes to ArgumentChecks.unknownElement. If that
                    // returns, d yields null without calling input.a.
                    ArgumentChecks.unknownElement(index);
                    return null;
            }
        }
        input.a(serialDesc);
        // The mask is passed first, ahead of the values, which include the defaults of any
        // elements that were not read.
        return new DownloadInfo(flags, id, sourceId, name, protocol, host, connected, persisted);
    }

    @Override
    public final fba getDescriptor() {
        return descriptor;
    }
}
