/*
 * Handles one storage download response. A redirect is validated and stored in redirectTarget for
 * the caller to follow, and returns without setting config. Otherwise the body is streamed to the
 * writer in 64 KiB chunks, with each chunk checked against the expected and declared size. Only a
 * fully checked stream sets config.element to true.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal suspend fun StorageFileDownload(
    response: HttpResponseWrapper,
    context: ContextBase,
    locationHolder: Holder<ParsedUrl>,
    originCheck: Transformer<ParsedUrl, Boolean>,
    redirectTarget: Holder<ParsedUrl>,
    expectedSize: Long,
    writer: ChunkWriter2,
    config: Ref.BooleanRef,
) {
    if (response.headers().status in setOf(301, 302, 303, 307, 308)) {
        val target = response.provide()["Location"] ?: Preconditions.fail("Storage redirect has no destination")
        val builder = UrlBuilder.fromParsed(locationHolder.value)
        AppContextStore.applyTarget(builder, target)
        val parsed = builder.build()
        // A redirect is only followed when it stays within the allowed origin and root.
        if (parsed.user.isNullOrEmpty() && parsed.password.isNullOrEmpty() && originCheck.transform(parsed)) {
            redirectTarget.value = parsed
        } else {
            Preconditions.fail("Storage redirect leaves the allowed origin or root")
        }
        return
    }
    if (!IntrinsicsHelper.isSuccessfulResponse(response.headers())) {
        ErrorReporter.throwIllegalState("Storage download failed (HTTP ${response.headers().status})")
    }
    // Content-Length takes priority, then expectedSize, then -1 for unknown, which turns off every
    // length check; for example, a header of 1000 with an expectedSize of 900 fails.
    val total = StringUtils2.contentLength(response) ?: if (expectedSize >= 0) expectedSize else -1L
    if (expectedSize >= 0 && total >= 0 && expectedSize != total) {
        Preconditions.fail("Storage file size changed")
    }
    val channel = AppUtil.getByteReadChannel(response)
    val buf = ByteArray(65536)
    var offset = 0L
    ShareHelpers.ensureJobActive(context)
    var n = EffectHelpers.readChunk(buf.size, channel, buf)
    while (n >= 0) {
        // A zero-length read does not mean end of stream; only a negative count ends the loop.
        if (n == 0) {
            ShareHelpers.ensureJobActive(context)
            n = EffectHelpers.readChunk(buf.size, channel, buf)
            continue
        }
        // With total 1000 and offset 960, a 64-byte read exceeds the 40 bytes left and fails.
        if (total >= 0 && n > total - offset) Preconditions.fail("Storage download length exceeded")
        // copyOf gives the writer its own array, because buf is refilled on the next read.
        writer.writeChunk(buf.copyOf(n), total).getOrThrow()
        offset += n
        ShareHelpers.ensureJobActive(context)
        n = EffectHelpers.readChunk(buf.size, channel, buf)
    }
    if (total >= 0 && offset != total) Preconditions.fail("Storage download ended early")
    // An empty file still produces one empty chunk.
    if (offset == 0L) writer.writeChunk(ByteArray(0), 0L).getOrThrow()
    config.element = true
}
