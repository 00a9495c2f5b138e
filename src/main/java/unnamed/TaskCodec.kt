package unnamed

/** A sync task's stored form as text: the task store's encoding, and the key two copies are compared by. */
object TaskCodec {
    @JvmStatic
    fun encode(task: SyncTask): String =
        Base64Codec.encode(
            Base64Codec.DEFAULT_CODEC,
            ProtoCodec.instance.encode(SyncTaskSerializer.INSTANCE, task),
        )
}
