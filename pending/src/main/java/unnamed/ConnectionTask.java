/*
 * A named task whose size method runs one of three connection jobs, picked by kind: 0 reports new
 * settings to the connection listener, 1 hands a new stream to the listener, and any other kind
 * merges incoming settings into the peer settings. The merge stores the result on the connection
 * and queues a kind-0 task carrying it. It then pushes the merged table to the writer and shifts
 * every open stream's window by the change in slot 7.
 */
package unnamed;

import java.io.IOException;

public final class ConnectionTask extends NamedItem2 {
    /**
     * Selects the job in size(); target and argument are cast to different types for each kind.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ConnectionTask(int i, Object obj, Object obj2, String str) {
        super(str, true);
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // unnamed.NamedItem2
    public final long size() {
        Connection connection;
        Holder holder;
        Stream[] streamArr;
        long j;
        switch (this.kind) {
            case 0:
                connection = (Connection) this.target;
                // For kind 0 the argument is the Holder filled by the merge branch, whose value is
                // the merged IntSlotTable.
                connection.listener.onSettings(connection, (IntSlotTable) ((Holder) this.argument).value);
                break;
            case 1:
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    ((Connection) this.target).listener.onStream((Stream) this.argument);
                } catch (IOException e) {
                    // A listener failure is logged at level 4 with the host name, and the stream
                    // is then closed with code 2; an IOException from that close is ignored.
                    Logger logger = Logger.INSTANCE;
                    Logger logger2 = Logger.INSTANCE;
                    String message = "Http2Connection.Listener failure for " + ((Connection) this.target).hostName;
                    logger2.getClass();
                    Logger.log(4, message, e);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        ((Stream) this.argument).close(2, e);
                    } catch (IOException unused) {
                    }
                }
                break;
            default:
                DispatchTask3 dispatchTask3 = (DispatchTask3) this.target;
                IntSlotTable intSlotTable = (IntSlotTable) this.argument;
                holder = new Holder();
                Connection connection2 = (Connection) dispatchTask3.connection;
                // Locks the writer before the connection. The merge, the peerSettings swap and the
                // listener scheduling happen under both locks, and the writer update happens under
                // the writer lock only.
                synchronized (connection2.writer) {
                    synchronized (connection2) {
                        IntSlotTable intSlotTable2 = connection2.peerSettings;
                        IntSlotTable mergedWith = new IntSlotTable();
                        intSlotTable2.getClass();
                        // Slot i is present when bit i of mask is set (10 slots). Old slots are
                        // copied first and new ones are laid over them, so new values win and
                        // absent ones keep their old values. Example: old has only slot 7 = 65535
                        // and new has only slot 4 = 100, so the merge holds both.
                        for (int offset = 0; offset < 10; offset++) {
                            if (((1 << offset) & intSlotTable2.mask) != 0) {
                                mergedWith.setSlot(offset, intSlotTable2.slots[offset]);
                            }
                        }
                        for (int offset2 = 0; offset2 < 10; offset2++) {
                            if (((1 << offset2) & intSlotTable.mask) != 0) {
                                mergedWith.setSlot(offset2, intSlotTable.slots[offset2]);
                            }
                        }
                        holder.value = mergedWith;
                        // Example: old slot 7 = 65535 and merged slot 7 = 1000000 give a delta of
                        // 934465, which is later added to each stream's window.
                        j = ((long) mergedWith.getSlot7OrDefault()) - intSlotTable2.getSlot7OrDefault();
                        // Streams are copied into an array inside the lock, and only when the
                        // delta is non-zero and some stream exists. The window change below then
                        // runs after both locks are released.
                        if (j != 0 && !connection2.streamMap.isEmpty()) {
                            streamArr = (Stream[]) connection2.streamMap.values().toArray(new Stream[0]);
                        } else {
                            streamArr = null;
                        }
                        IntSlotTable peerSettings = (IntSlotTable) holder.value;
                        peerSettings.getClass();
                        connection2.peerSettings = peerSettings;
                        // Queues a kind-0 task with zero delay carrying the same Holder, so the
                        // listener is told about the merged settings.
                        connection2.writerQueue.schedule(new ConnectionTask(0, connection2, holder, connection2.hostName + " onSettings"), 0L);
                    }
                    // A failed settings write closes the connection with codes 2 and 2 and the
                    // exception.
                    try {
                        connection2.writer.applySettings((IntSlotTable) holder.value);
                    } catch (IOException e2) {
                        connection2.closeWithError(2, 2, e2);
                    }
                }
                // Each stream is locked on its own. A positive delta also wakes threads waiting on
                // that stream's monitor, while a negative one only lowers windowSize.
                if (streamArr != null) {
                    for (Stream stream : streamArr) {
                        synchronized (stream) {
                            stream.windowSize += j;
                            if (j > 0) {
                                stream.notifyAll();
                            }
                        }
                    }
                    break;
                }
                break;
        }
        // Returns -1 whichever branch ran.
        return -1L;
    }
}
