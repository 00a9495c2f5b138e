package unnamed

/**
 * The write of a device session's bytes to its socket (SessionHelper.writeBytes runs it on the IO
 * dispatcher): the first size bytes of bytes go out and the stream is flushed.
 */
class WriteTask(
    @JvmField val connection: SocketConnection,
    @JvmField val bytes: ByteArray,
    @JvmField val size: Int,
    completion: ContinuationCallback?,
) : SuspendLambda(2, completion), SuspendBiFunction {

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(CompletionBridge.of(p2) as ContinuationCallback, p1) as WriteTask).invokeSuspend(Unit)

    override fun create(completion: ContinuationCallback, p2: Any?): ContinuationCallback =
        WriteTask(connection, bytes, size, completion)

    override fun invokeSuspend(result: Any?): Any? {
        rk6.J(result)
        connection.output.write(bytes, 0, size)
        connection.output.flush()
        return Unit
    }
}
