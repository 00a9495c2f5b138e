package unnamed

/**
 * The kinds of device session frames; code is the type byte on the wire. The frame handlers on
 * both sides match types by position: 1 opens a stream, 2 carries data (stream 0 carries
 * datagrams), 3 ends a stream, 4 resets it, 7 closes the whole session.
 */
enum class FrameType(val code: Int) {
    HELLO(0),
    OPEN(1),
    DATA(2),
    END(3),
    RESET(4),
    CREDIT(5),
    PING(6),
    CLOSE(7),
}
