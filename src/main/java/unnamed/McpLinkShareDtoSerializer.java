/*
 * Encodes and decodes McpLinkShareDto through one six-element descriptor whose element order fixes
 * the indices 0 to 5 that both directions use. Encoding writes every field in index order through
 * the writer from encoder.c and then calls end; decoding asks for the next index until it gets -1,
 * fills the matching local and sets one bit per element in a mask that goes into the
 * McpLinkShareDto constructor with the values. The urls element uses the lazily resolved
 * serializer in slot 0 of McpLinkShareDto.childSerializers, and every other element uses a fixed
 * primitive serializer.
 */
package unnamed;

import java.util.List;

public final class McpLinkShareDtoSerializer implements ea5 {
    public static final McpLinkShareDtoSerializer INSTANCE;
    private static final fba descriptor;

    static {
        McpLinkShareDtoSerializer instance = new McpLinkShareDtoSerializer();
        INSTANCE = instance;
        // Element names are registered in this order, so their positions are the indices that b
        // writes and d expects.
        yu8 pluginGeneratedSerialDescriptor = new yu8("com.teldalor.service.mcp.automation.McpLinkShareDto", instance, 6);
        pluginGeneratedSerialDescriptor.l("urls", false);
        pluginGeneratedSerialDescriptor.l("expiresAt", false);
        pluginGeneratedSerialDescriptor.l("allowHidden", false);
        pluginGeneratedSerialDescriptor.l("allowUpload", false);
        pluginGeneratedSerialDescriptor.l("fileCount", false);
        pluginGeneratedSerialDescriptor.l("tlsFingerprintSha256", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void b(rl3 encoder, Object value) {
        McpLinkShareDto self = (McpLinkShareDto) value;
        fba serialDesc = descriptor;
        ValueWriter output = encoder.c(serialDesc);
        output.writeValue(serialDesc, 0, (ValueSerializer) McpLinkShareDto.childSerializers[0].getValue(), self.urls);
        output.writeLong(serialDesc, 1, self.expiresAt);
        output.writeBoolean(serialDesc, 2, self.allowHidden);
        output.writeBoolean(serialDesc, 3, self.allowUpload);
        output.writeInt(4, self.fileCount, serialDesc);
        output.writeString(serialDesc, 5, self.tlsFingerprintSha256);
        output.end(serialDesc);
    }

    @Override
    public final ValueSerializer[] c() {
        // Lists the element serializers in the same index order as the descriptor.
        return new ValueSerializer[]{(ValueSerializer) McpLinkShareDto.childSerializers[0].getValue(), LongValueSerializer.INSTANCE, BooleanValueSerializer.INSTANCE, BooleanValueSerializer.INSTANCE, IntValueSerializer.INSTANCE, StringValueSerializer.INSTANCE};
    }

    @Override
    public final Object d(Decoder2 decoder) {
        fba serialDesc = descriptor;
        RowReader output = decoder.begin(serialDesc);
        LazyValue[] serializers = McpLinkShareDto.childSerializers;
        // Elements absent from the input keep these defaults of null, 0 or false, and their mask
        // bits stay clear.
        List urls = null;
        String fingerprint = null;
        long expiresAt = 0;
        boolean allowHidden = false;
        boolean allowUpload = false;
        int fileCount = 0;
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int index = output.readSize(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The previous urls value is passed in, so a repeated index 0 hands the list
                    // read so far back to readValue.
                    urls = (List) output.readValue(serialDesc, 0, (ValueSerializer) serializers[0].getValue(), urls);
                    mask |= 1;
                    break;
                case 1:
                    expiresAt = output.readLong(serialDesc, 1);
                    mask |= 2;
                    break;
                case 2:
                    allowHidden = output.readBoolean(serialDesc, 2);
                    mask |= 4;
                    break;
                case 3:
                    allowUpload = output.readBoolean(serialDesc, 3);
                    mask |= 8;
                    break;
                case 4:
                    fileCount = output.readEnum(serialDesc, 4);
                    mask |= 16;
                    break;
                case 5:
                    fingerprint = output.readString(serialDesc, 5);
                    mask |= 32;
                    break;
                default:
                    // An index outside 0 to 5 goes to failUnknownIndex, and null is returned if
                    // that call comes back.
                    ArgumentChecks.failUnknownIndex(index);
                    return null;
            }
        }
        output.skip(serialDesc);
        // Mask bits follow the indices: input with only urls, expiresAt and fileCount gives 1 | 2
        // | 16 = 19.
        return new McpLinkShareDto(mask, urls, expiresAt, allowHidden, allowUpload, fileCount, fingerprint);
    }

    @Override
    public final fba getDescriptor() {
        return descriptor;
    }
}
