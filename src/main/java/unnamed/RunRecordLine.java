package unnamed;

/**
 * A run record as the line the run log stores: its protobuf bytes in Base64, as appendRun writes it.
 */
public final class RunRecordLine implements Transformer {

    @Override
    public final Object transform(Object run) {
        Base64Variant codec = Base64Codec.DEFAULT_CODEC;
        ProtoCodec instance = ProtoCodec.instance;
        return Base64Codec.encode(codec, instance.encode((ValueSerializer) SyncRunRecord.Companion.serializer(), (SyncRunRecord) run));
    }
}
