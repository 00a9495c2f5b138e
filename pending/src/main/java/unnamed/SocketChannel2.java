/*
 * Send-side contract of a socket channel: report whether it is open, and send either frames or a
 * text message.
 */
package unnamed;

public interface SocketChannel2 {
    boolean isOpen();

    void sendFrames(WorkSpecRecord... webSocketFrames);

    void sendText(String text);
}
