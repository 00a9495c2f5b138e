/*
 * Receives stream events: open, chunks at offsets, seeks, cancel, close and finish.
 */
package unnamed;

public interface StreamCallback {
	void onChunk(long offset, Listener2 listener);

	void onOpen();

	void onClose();

	void onFinish();

	void onSeek(long position);

	void onCancel();
}
