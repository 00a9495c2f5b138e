/*
 * Converts S3DriveExtras to and from a structured encoding with five elements: bucket, region,
 * endpoint, sessionToken and forcePathStyle, at indices 0 to 4. serialize skips any element still
 * equal to its default unless the encoder asks for defaults. deserialize collects whatever
 * elements arrive into locals plus a bit mask passed to the S3DriveExtras constructor. The
 * descriptor from the static block fixes names, order, optional flags and annotations for both
 * directions.
 */
package unnamed;

public final class S3DriveExtrasSerializer implements GeneratedSerializer {
    public static final S3DriveExtrasSerializer INSTANCE = new S3DriveExtrasSerializer();
    private static final SerialDescriptor descriptor;

    public S3DriveExtrasSerializer() {
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        S3DriveExtras value2 = (S3DriveExtras) value;
        value2.getClass();
        boolean forcePathStyle = value2.forcePathStyle;
        String sessionToken = value2.sessionToken;
        String endpoint = value2.endpoint;
        String region = value2.region;
        String bucket = value2.bucket;
        SerialDescriptor serialDesc = descriptor;
        ValueWriter beginStructure = encoder.beginStructure(serialDesc);
        // The defaults compared here are the empty string for bucket, endpoint and sessionToken,
        // and us-east-1 for region. A region of eu-west-1 is written, while us-east-1 is omitted.
        if (beginStructure.shouldEncodeElementDefault(serialDesc) || !ColorUtils.nullSafeEquals(bucket, "")) {
            beginStructure.encodeStringElement(serialDesc, 0, bucket);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc) || !ColorUtils.nullSafeEquals(region, "us-east-1")) {
            beginStructure.encodeStringElement(serialDesc, 1, region);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc) || !ColorUtils.nullSafeEquals(endpoint, "")) {
            beginStructure.encodeStringElement(serialDesc, 2, endpoint);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc) || !ColorUtils.nullSafeEquals(sessionToken, "")) {
            beginStructure.encodeStringElement(serialDesc, 3, sessionToken);
        }
        // false is the default for forcePathStyle, so only true is written unless defaults are
        // requested.
        if (beginStructure.shouldEncodeElementDefault(serialDesc) || forcePathStyle) {
            beginStructure.encodeBooleanElement(serialDesc, 4, forcePathStyle);
        }
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public ValueSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Four string serializers then one boolean serializer, in the same order as the element
        // indices.
        return new ValueSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder2 decoder) {
        SerialDescriptor serialDesc = descriptor;
        RowReader beginStructure = decoder.beginStructure(serialDesc);
        beginStructure.getClass();
        int seenMask = 0;
        // Locals start at null and false. Fields that never arrive are passed on in that state,
        // with their bits clear in seenMask.
        boolean forcePathStyle = false;
        String bucket = null;
        String region = null;
        String endpoint = null;
        String sessionToken = null;
        boolean reading = true;
        while (reading) {
            int index = beginStructure.readSize(serialDesc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                bucket = beginStructure.readString(serialDesc, 0);
                // Mask bits are bucket 1, region 2, endpoint 4, sessionToken 8 and forcePathStyle
                // 16. A body holding only region and forcePathStyle gives 2 | 16 = 18.
                seenMask |= 1;
            } else if (index == 1) {
                region = beginStructure.readString(serialDesc, 1);
                seenMask |= 2;
            } else if (index == 2) {
                endpoint = beginStructure.readString(serialDesc, 2);
                seenMask |= 4;
            } else if (index == 3) {
                sessionToken = beginStructure.readString(serialDesc, 3);
                seenMask |= 8;
            } else if (index == 4) {
                forcePathStyle = beginStructure.readBoolean(serialDesc, 4);
                seenMask |= 16;
            } else {
                ArgumentChecks.failUnknownIndex(index);
                return null;
            }
        }
        beginStructure.endStructure(serialDesc);
        return new S3DriveExtras(seenMask, bucket, region, endpoint, sessionToken, forcePathStyle);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // INSTANCE is initialized before this block, so the descriptor receives the live
        // serializer. The true flag marks every element optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.data.main.network.S3DriveExtras", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("bucket", true);
        // VersionTag annotations are added right after bucket and right after region. Keep this
        // interleaving when editing the descriptor.
        pluginGeneratedSerialDescriptor.addAnnotation(new VersionTag(1, 12));
        pluginGeneratedSerialDescriptor.addElement("region", true);
        pluginGeneratedSerialDescriptor.addAnnotation(new VersionTag(2, 12));
        DescriptorHelper.addIndexedElement(pluginGeneratedSerialDescriptor, "endpoint", true, 3);
        DescriptorHelper.addIndexedElement(pluginGeneratedSerialDescriptor, "sessionToken", true, 4);
        DescriptorHelper.addIndexedElement(pluginGeneratedSerialDescriptor, "forcePathStyle", true, 5);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
