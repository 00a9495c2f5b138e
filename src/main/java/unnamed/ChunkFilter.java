package unnamed;

import kotlinx.serialization.protobuf.ProtoBuf;

/**
 * One-argument steps over the sync task store's stored lines, chosen by {@link #kind}: kind 2 a run
 * record as its run log line, kind 3 a failed item as its .failed.pb64l line (protobuf bytes in
 * Base64, as appendRun and appendFailed write them), kind 4 whether a line holds something (blank
 * lines are skipped), kind 5 a trimmed line Base64- then protobuf-decoded as the failed item it
 * stores (as readFailedTasks reads them). Over the task runtime store's pending folders: kind 6
 * whether a listed entry is a file, kind 7 a listed entry as its name, kind 8 whether a name is a
 * .pb64l batch file, kind 9 whether a line holds something.
 */
public final class ChunkFilter implements Transformer {
    public final int kind;

    public ChunkFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        switch (this.kind) {
            case 2: {
                Base64Variant codec = Base64Codec.DEFAULT_CODEC;
                ProtoCodec instance = ProtoCodec.instance;
                return Base64Codec.encode(codec, instance.encode(SyncRunRecord.Companion.serializer(), (SyncRunRecord) value));
            }
            case 3:
                return Base64Codec.encode(Base64Codec.DEFAULT_CODEC, ProtoBuf.Default.encodeToByteArray(SyncRunItem.Companion.serializer(), (SyncRunItem) value));
            case 4:
            case 9:
                return !kotlin.text.StringsKt.isBlank((CharSequence) value);
            case 6:
                return !((FileSimpleInfo) value).isDirectory;
            case 7:
                return ((FileSimpleInfo) value).name;
            case 8:
                return StringOps.endsWith((String) value, ".pb64l", false);
            default: {
                // Kind 5, the one other kind the build constructs.
                byte[] bytes = Base64Codec.decode(Base64Codec.DEFAULT_CODEC, StringOps.trim((String) value).toString());
                return ProtoBuf.Default.decodeFromByteArray(SyncRunItem.Companion.serializer(), bytes);
            }
        }
    }
}
