package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.protobuf.ProtoBuf;

/**
 * One line of a .failed.pb64l file as the failed item it stores: the trimmed line Base64-decoded,
 * then protobuf-decoded, as readFailedTasks reads them.
 */
public final class FailedItemFromLine implements Function1 {

    @Override
    public final Object invoke(Object line) {
        byte[] bytes = Base64Codec.decode(Base64Codec.DEFAULT_CODEC, StringOps.trim((String) line).toString());
        return ProtoBuf.Default.decodeFromByteArray(SyncRunItem.Companion.serializer(), bytes);
    }
}
