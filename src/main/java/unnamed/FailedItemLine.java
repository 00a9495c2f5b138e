package unnamed;

import kotlinx.serialization.protobuf.ProtoBuf;

/**
 * A failed item of a sync run as the line its .failed.pb64l file stores: its protobuf bytes in
 * Base64, as appendFailed writes them.
 */
public final class FailedItemLine implements Transformer {

    @Override
    public final Object transform(Object item) {
        return Base64Codec.encode(Base64Codec.DEFAULT_CODEC, ProtoBuf.Default.encodeToByteArray(SyncRunItem.Companion.serializer(), (SyncRunItem) item));
    }
}
