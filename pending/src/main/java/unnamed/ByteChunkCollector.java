/*
 * Appends downloaded byte chunks to a shared list and adds their sizes to a shared DownloadState,
 * with a size cap chosen by mode. k reads the jk9 payload. When jk9.b gives null, the chunk is the
 * Pair's second element; otherwise a failure is logged and null returned. Mode 0 allows 33554432
 * bytes and throws a localized IllegalArgumentException beyond that. Other modes allow 10485760
 * bytes, and beyond that they log a warning and return null.
 */
package unnamed;

import kotlin.Pair;
import java.util.ArrayList;

public final class ByteChunkCollector implements lx4 {
	public final int mode;
	public final DownloadState counter;
	public final ArrayList chunks;

	public ByteChunkCollector(DownloadState counter, ArrayList chunks, int mode) {
		this.mode = mode;
		this.counter = counter;
		this.chunks = chunks;
	}

	@Override
	public final Object k(Object value, ContinuationCallback continuation) {
		int mode = this.mode;
		UnitValue unit = UnitValue.INSTANCE;
		ArrayList chunks = this.chunks;
		DownloadState counter = this.counter;
		switch (mode) {
			case 0:
				Object payload = ((jk9) value).c;
				if (jk9.b(payload) == null) {
					byte[] chunk = (byte[]) ((Pair) payload).getSecond();
					// The counter grows before the check, so an oversized chunk is still counted:
					// 33554000 bytes read plus a 1000-byte chunk gives 33555000, which throws
					// without adding the chunk.
					if ((counter.bytesRead += (long) chunk.length) > 33554432L) {
						ErrorMessages localized = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
						String message;
						if (localized == null || (message = localized.fileTooLarge()) == null) {
							LocalizedStrings.fallback.getClass();
							message = ErrorMessages.FILE_TOO_LARGE;
						}
						throw new IllegalArgumentException(message);
					}

					chunks.add(chunk);
				} else {
					Logger4.logError(LocalizedStrings.chunkReadFailed());
					unit = null;
				}

				return unit;
			default:
				Object payload2 = ((jk9) value).c;
				if (jk9.b(payload2) == null) {
					byte[] chunk2 = (byte[]) ((Pair) payload2).getSecond();
					if ((counter.bytesRead += (long) chunk2.length) <= 10485760L) {
						chunks.add(chunk2);
						return unit;
					}

					Logger4.logWarning(LocalizedStrings.downloadTooLarge());
				} else {
					Logger4.logError(LocalizedStrings.downloadFailed());
				}

				return null;
		}
	}
}
