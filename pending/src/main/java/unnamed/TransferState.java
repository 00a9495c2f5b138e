/*
 * Is a plain mutable holder with no behaviour: FocusRequester slots, two SwitchDispatcher queues,
 * a Rect2 timer and a paused flag. All are public and stay null or false until assigned.
 */
package unnamed;

public final class TransferState {
    public FocusRequester acknowledged;
    public FocusRequester failed;
    public FocusRequester inbound;
    public boolean paused;
    public FocusRequester pending;
    public FocusRequester received;
    public FocusRequester retried;
    public SwitchDispatcher sendQueue;
    public FocusRequester sent;
    public Rect2 timer;
    public FocusRequester outbound;
    public SwitchDispatcher receiveQueue;
}
