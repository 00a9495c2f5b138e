/*
 * Searches a byte range of a source for literal byte patterns or for one regular expression, and
 * hands hits with short text previews to a sink in batches while reporting progress. search checks
 * the range, records the source's stat, runs one of two scanners by mode, flushes the last batch
 * and fails if the stat changed meanwhile. collectChunks encodes and case-folds each query, then
 * scans 1 MiB chunks with a carried tail, so matches crossing a border are found once. matchChunk
 * decodes a window plus a lookahead, maps each match from character positions back to byte offsets
 * and keeps only matches starting inside the window. Errors other than cancellation are logged and
 * returned as a failed Result.
 */
package unnamed

import kotlinx.coroutines.ensureActive
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext

class TextSearcher(val source: ByteSource, val codec: CharsetCodec) {
	private companion object {
		/**
		 * Reading CharsetCodec.mapCache here makes it initialize together with this class, before
		 * any search runs.
		 */
		init {
			CharsetCodec.mapCache
		}
	}

	suspend fun search(request: SearchRequest, sink: suspend (List<SearchHit>) -> Unit, progress: suspend (Long, Long) -> Unit): Result<EditorSearchSummary> {
		try {
			// Only the end of the range is checked against the source size; a failed require is
			// caught below and returned as a failure.
			require(request.range.endExclusive <= source.meta.size) {
				Translations.byLanguage[Language.current()]?.searchRangeOutOfBounds ?: Translations.fallback.searchRangeOutOfBounds
			}
			// This stat is compared with a second one taken after all reading.
			val before = source.stat().getOrThrow()
			var matchCount = 0L
			// matchCount counts every hit passed to addAndFlush, so it also covers hits already
			// flushed.
			val batch = ArrayList<SearchHit>(64)

			// Hits are handed to the sink in batches of 64.
			suspend fun addAndFlush(hit: SearchHit) {
				batch.add(hit)
				matchCount += 1
				if (batch.size >= 64) {
					// The batch is copied before clearing, so the list the sink received is not
					// emptied afterwards.
					sink(batch.toList())
					batch.clear()
				}
			}

			when (request.mode) {
				SearchMode.FULL -> collectChunks(request, { addAndFlush(it) }, progress)
				// Regex mode uses only the first query.
				SearchMode.REGEX -> matchChunk(request, { addAndFlush(it) }, progress)
			}
			// Hands over the last partial batch of fewer than 64 hits.
			if (batch.isNotEmpty())
				sink(batch.toList())
			val after = source.stat().getOrThrow()
			// The file must not have changed while it was searched.
			if (after != before) throw FileChangedException(before, after)
			return Result.success(EditorSearchSummary(matchCount, request.range.endExclusive - request.range.start, after))
		} catch (e: CancellationException) {
			// Cancellation is rethrown so the coroutine is cancelled instead of ending with a
			// failed Result.
			throw e
		} catch (e: Throwable) {
			val message = Translations.byLanguage[Language.current()]?.searchFailed ?: Translations.fallback.searchFailed
			val thread = ThreadInfo.currentName()
			AppLog.write(LogLevel.ERROR, e, "[${LogClock.timestamp()}] [ERROR] [$thread] $message")
			return Result.failure(e)
		}
	}

	/**
	 * Encodes each query to bytes, rejects empty or oversized ones, folds case on both patterns
	 * and data, and does a plain byte comparison at every position of each chunk, sending accepted
	 * hits to writer.
	 */
	suspend fun collectChunks(request: SearchRequest, writer: suspend (SearchHit) -> Unit, progress: suspend (Long, Long) -> Unit) {
		val encoding = request.encoding
		val patterns = request.queries.map {
			val encoded = when (request.mode) {
				SearchMode.FULL -> codec.encode(it, encoding).bytes
				SearchMode.REGEX -> error(Translations.byLanguage[Language.current()]?.regexNotSupported ?: Translations.fallback.regexNotSupported)
			}
			require(encoded.isNotEmpty()) {
				Translations.byLanguage[Language.current()]?.searchQueryEmpty ?: Translations.fallback.searchQueryEmpty
			}
			// Each encoded query may take at most 262144 bytes, and all together at most 1048576
			// bytes.
			require(encoded.size <= 0x40000) {
				TemplateFormatter.format(arrayOf("262144"), (Translations.byLanguage[Language.current()]?.searchQueryTooLarge ?: Translations.fallback.searchQueryTooLarge).template)
			}
			// Patterns are folded with the same function as the data, so a case-insensitive search
			// compares folded bytes.
			SearchChunk(it, ErrorUtils.toLowerCaseBytes(encoded, encoding, 0L, request.caseSensitive))
		}
		require(patterns.sumOf { it.bytes.size } <= 0x100000) {
			TemplateFormatter.format(arrayOf("1048576"), (Translations.byLanguage[Language.current()]?.searchQueriesTooLarge ?: Translations.fallback.searchQueriesTooLarge).template)
		}
		val longest = patterns.maxOf { it.bytes.size }
		// Bytes kept from the end of each chunk so that matches crossing a chunk border are found.
		val overlap = (if (encoding != TextEncoding.UTF16_LE && encoding != TextEncoding.UTF16_BE) 1 else 2) + longest
		// Start of the last reported match per pattern, so the overlap is not reported twice.
		val lastMatch = LongArray(patterns.size) { Long.MIN_VALUE }
		// With UTF-8 and a longest pattern of 5 bytes, overlap is 6, so each chunk is scanned with
		// the last 6 bytes of the previous data in front of it.
		var carry = ByteArray(0)
		val range = request.range
		var offset = range.start
		val total = range.endExclusive - offset
		while (offset < request.range.endExclusive) {
			coroutineContext.ensureActive()
			val chunkEnd = minOf(offset + 0x100000, request.range.endExclusive)
			val chunk = source.readRange(offset, chunkEnd).getOrThrow()
			check(chunk.size.toLong() == chunkEnd - offset)
			val data = carry + chunk
			// Absolute offset of data[0]; at offset 1048576 with 6 carried bytes it is 1048570.
			val dataStart = offset - carry.size
			val folded = ErrorUtils.toLowerCaseBytes(data, request.encoding, dataStart, request.caseSensitive)
			patterns.forEachIndexed { index, pattern ->
				val needle = pattern.bytes
				var from = 0
				while (from <= folded.size - needle.size) {
					// Next occurrence of the pattern at or after from, or -1.
					var found = -1
					if (needle.isEmpty()) {
						found = minOf(from, folded.size)
					} else {
						var at = maxOf(from, 0)
						val last = folded.size - needle.size
						while (at <= last) {
							var k = 0
							while (k < needle.size && folded[at + k] == needle[k]) k++
							if (k == needle.size) {
								found = at
								break
							}
							at++
						}
					}
					if (found < 0) break
					val matchStart = dataStart + found
					val matchEnd = matchStart + needle.size
					val searchRange = request.range
					val textEncoding = request.encoding
					// A match found again in the carried bytes has a start no greater than the
					// last one reported for its pattern and is skipped here.
					if (matchStart >= searchRange.start && matchEnd <= searchRange.endExclusive && matchStart > lastMatch[index]) {
						var accepted = true
						if (request.wholeWord) {
							val afterEnd = matchStart + needle.size
							val wordBefore = matchStart > searchRange.start &&
								ErrorUtils.decodeCharAt(data, found - (if (textEncoding != TextEncoding.UTF16_LE && textEncoding != TextEncoding.UTF16_BE) 1 else 2), textEncoding)
									?.let { ErrorUtils.isWordChar(it) } == true
							// A match ending at the chunk end is left to the next chunk, which holds
							// it in the carried overlap together with the character after it.
							val wordAfter = afterEnd < searchRange.endExclusive &&
								(afterEnd == chunkEnd || ErrorUtils.decodeCharAt(data, found + needle.size, textEncoding)?.let { ErrorUtils.isWordChar(it) } == true)
							if (wordBefore || wordAfter) accepted = false
						}
						if (accepted) {
							// The preview takes up to 24 bytes on each side of the match, turns
							// line breaks into spaces and is cut to 96 characters.
							val previewFrom = maxOf(found - 24, 0)
							val previewTo = minOf(needle.size + found + 24, data.size)
							val preview = codec.decode(data.copyOfRange(previewFrom, previewTo), textEncoding, false).text
								.replace('\r', ' ')
								.replace('\n', ' ')
							writer(SearchHit(matchStart, matchEnd, pattern.text, preview.take(96)))
							lastMatch[index] = matchStart
						}
					}
					from = found + 1
				}
			}
			// Keeps the last overlap bytes of data, or all of it when it is shorter, for the next
			// chunk.
			carry = if (data.size <= overlap) data.copyOf() else data.copyOfRange(data.size - overlap, data.size)
			progress(chunkEnd - request.range.start, total)
			offset = chunkEnd
		}
		// An empty range still gets exactly one progress call, with 0 of 0.
		if (total == 0L) progress(0L, 0L)
	}

	suspend fun matchChunk(request: SearchRequest, writer: suspend (SearchHit) -> Unit, progress: suspend (Long, Long) -> Unit) {
		val range = request.range
		val regex = Regex(request.queries.first(), if (request.caseSensitive) emptySet() else setOf(RegexOption.IGNORE_CASE))
		val total = range.endExclusive - range.start
		// Windows are 0x100000 bytes long, and each read adds up to 0x100000 bytes of lookahead.
		val step = maxOf(0x100000, 0x100000)
		var offset = range.start
		while (offset < range.endExclusive) {
			coroutineContext.ensureActive()
			val windowEnd = minOf(offset + step, range.endExclusive)
			// Read past the window so that matches starting inside it can complete.
			val readEnd = minOf(windowEnd + 0x100000, range.endExclusive)
			// Reading starts at the first byte of the character containing offset.
			val readStart = charStart(offset, request.encoding)
			val bytes = source.readRange(readStart, readEnd).getOrThrow()
			check(bytes.size.toLong() == readEnd - readStart)
			val text = codec.decode(bytes, request.encoding, readStart == 0L).text
			var consumedChars = 0
			var consumedBytes = 0
			for (match in regex.findAll(text)) {
				coroutineContext.ensureActive()
				check(match.range.first >= consumedChars)
				// The byte offset is found by encoding only the text between the previous match
				// end and this match start, and adding it to the running byte count.
				val matchOffset = consumedBytes + codec.encode(text.substring(consumedChars, match.range.first), request.encoding).bytes.size
				consumedBytes = matchOffset
				val matchLength = codec.encode(match.value, request.encoding).bytes.size
				consumedChars = match.range.last + 1
				consumedBytes += matchLength
				// A match reaching the end of the buffer while more data follows may be cut off.
				if (matchLength > 0x100000 || (match.range.last == text.length - 1 && readEnd < range.endExclusive)) {
					val template = Translations.byLanguage[Language.current()]?.regexMatchTooLarge ?: Translations.fallback.regexMatchTooLarge
					throw SearchLimitException(TemplateFormatter.format(arrayOf(0x100000.toString()), template.template))
				}
				val matchStart = readStart + matchOffset
				val matchEnd = matchStart + matchLength
				// Matches in the lookahead are skipped here: with offset 0 and windowEnd 1 MiB, a
				// match at 1.5 MiB is reported in the next window, which starts at 1 MiB.
				if (matchStart < windowEnd && matchStart >= offset && matchEnd <= range.endExclusive) {
					if (request.wholeWord) {
						// The word test uses the decoded characters next to the match; at the
						// start or end of the decoded text that side counts as not a word
						// character.
						val wordBefore = match.range.first != 0 && ErrorUtils.isWordChar(text[match.range.first - 1])
						val wordAfter = match.range.last + 1 != text.length && ErrorUtils.isWordChar(text[match.range.last + 1])
						if (wordBefore || wordAfter) continue
					}
					val previewFrom = maxOf(match.range.first - 24, 0)
					val previewTo = minOf(match.range.last + 25, text.length)
					writer(SearchHit(matchStart, matchEnd, request.queries.first(), text.substring(previewFrom, previewTo)))
				}
			}
			offset = windowEnd
			progress(windowEnd - range.start, total)
		}
		if (total == 0L) progress(0L, 0L)
	}

	/**
	 * For UTF-8, steps back over at most 3 continuation bytes (10xxxxxx) so decoding starts on a
	 * lead byte: if byte 8 leads a 3-byte sequence and offset is 10, it returns 8. Other encodings
	 * return offset unchanged.
	 */
	private suspend fun charStart(offset: Long, encoding: TextEncoding): Long {
		if (encoding != TextEncoding.UTF8) return offset
		var start = offset
		while (start > 0L && offset - start < 3) {
			val b = source.readRange(start, start + 1).getOrThrow()
			if (b.isEmpty() || (b[0].toInt() and 0xC0) != 0x80) break
			start--
		}
		return start
	}
}
