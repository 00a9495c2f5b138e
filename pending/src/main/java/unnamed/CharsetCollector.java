/*
 * Adapts a byte source into a flow of decoded values. collect wraps the downstream collector in an
 * ArchiveDecodingCollector built from the stored charset, type info and sink handler, then has the
 * byte source push into that wrapper.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.nio.charset.Charset;

public final class CharsetCollector implements ReadContext {

    public final Charset charset;
    public final SinkHandler missingBuffer;
    public final ByteSource parser;
    public final TypeInfo state;

    public CharsetCollector(ByteSource byteSource, Charset charset, TypeInfo typeInfo, SinkHandler sinkHandler) {
        this.parser = byteSource;
        this.charset = charset;
        this.state = typeInfo;
        this.missingBuffer = sinkHandler;
    }

    @Override // unnamed.ReadContext
    public final Object collect(FlowCollector flowCollector, ContinuationCallback continuationCallback) {
        ArchiveDecodingCollector archiveDecodingCollector = new ArchiveDecodingCollector(flowCollector, this.charset, this.state, this.missingBuffer);
        Object collect = this.parser.collect(archiveDecodingCollector, continuationCallback);
        // A suspended collection hands the COROUTINE_SUSPENDED marker back to the caller's
        // coroutine machinery. Otherwise completion is reported as the unit value.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : UnitValue.INSTANCE;
    }
}
