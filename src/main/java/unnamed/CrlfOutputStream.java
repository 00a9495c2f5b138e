package unnamed;

import java.io.BufferedOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

// Line-ending filter: every Line Feed that is not already preceded by a
// Carriage Return is written as Carriage Return + Line Feed (CRLF).
// 行尾过滤器：凡是前面没有回车符的换行符，都写成回车+换行 (CRLF)。
public final class CrlfOutputStream extends FilterOutputStream {
	/**
	 * The flag carries over between write calls, so a CR ending one buffer and an LF starting the
	 * next still produce a single CRLF.
	 */
	public boolean lastWasCarriageReturn = false;

	public CrlfOutputStream(BufferedOutputStream bufferedOutputStream) {
		super(bufferedOutputStream);
	}

	@Override
	public final synchronized void write(int b) throws IOException {
		switch (b) {
			case 10: // Line Feed (\n)
				// If the previous character was not a Carriage Return (\r), insert one.
				// This ensures that newlines are always represented as \r\n.
				// 如果前一个字符不是回车符 (\r)，则插入一个。
				// 这确保换行符始终表示为 \r\n。
				if (!this.lastWasCarriageReturn) {
					this.out.write(13); // Insert CR (\r)
				}
				// Fall through to reset flag and write LF
				// 穿透以重置标志并写入 LF

			default:
				// Standard character handling or Line Feed
				// 标准字符处理或换行符
				this.lastWasCarriageReturn = false;
				this.out.write(b);
				break;

			// A lone CR is written unchanged. The flag is cleared by the next non-LF byte, so only
			// an immediately following LF is affected.
			case 13: // Carriage Return (\r)
				this.lastWasCarriageReturn = true;
				this.out.write(13);
				break;
		}
	}

	@Override
	public final synchronized void write(byte[] bytes, int offset, int length) throws IOException {
		int currentOffset = offset;
		int length1 = length;
		// Each byte passes through write(int) sign-extended; 0xFF arrives as -1, matches neither
		// 10 nor 13, and is written unchanged. A length of zero or less writes nothing.
		while (0 < length1--) {
			this.write(bytes[currentOffset++]);
		}
	}

	@Override
	public final synchronized void write(byte[] buffer) throws IOException {
		this.write(buffer, 0, buffer.length);
	}
}
