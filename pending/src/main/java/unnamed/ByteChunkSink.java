/*
 * Flow collector that forwards each emitted byte array to the connection writer of its
 * SessionRpcHandler, under a fixed stream id. The tag picks the mode: tag 0 drops empty chunks,
 * and every other tag sends every chunk, even an empty one. emit returns the suspend marker when
 * the send suspends and Unit otherwise, so the flow waits on the writer.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ByteChunkSink implements FlowCollector {
    public final int tag;
    public final SessionRpcHandler handler;
    public final int streamId;

    /**
     * The second int is the stream id and the third is the tag, the reverse of the field order.
     */
    public ByteChunkSink(SessionRpcHandler sessionRpcHandler, int i, int i2) {
        this.tag = i2;
        this.handler = sessionRpcHandler;
        this.streamId = i;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation) {
        Object unit = UnitValue.INSTANCE;

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        int streamId = this.streamId;

        SessionRpcHandler handler = this.handler;

        switch (this.tag) {
            case 0: {
                byte[] chunk = (byte[]) obj;

                // empty chunks are not sent
                if (chunk.length != 0) {
                    Object sent = ((PageSource2) handler.connectionLoop.writer).send(streamId, continuation, chunk);

                    // Only the suspend marker is passed on; any other send result collapses to
                    // Unit.
                    if (sent == suspended) {
                        unit = sent;
                    }
                }
                return unit;
            }
            default: {
                byte[] chunk = (byte[]) obj;

                Object sent = ((PageSource2) handler.connectionLoop.writer).send(streamId, continuation, chunk);

                return sent == suspended ? sent : unit;
            }
        }
    }
}
