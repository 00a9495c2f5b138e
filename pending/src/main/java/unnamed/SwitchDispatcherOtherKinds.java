package unnamed;

// Selectors of SwitchDispatcher that nothing in the tree constructs; kept out of the build. They
// read a page body, file nodes, an FTP client's reply, a state source, the snapshot observers and
// a file key, none of which stands in the tree under these names.
public final class SwitchDispatcherOtherKinds {
    static Object transform(int selector, Object obj) throws Throwable {
        boolean connected = false;
        if (selector == 8) {
            Page page = (Page) obj;
            return page.getBody();
        } else if (selector == 9) {
            FileNode fileNode = (FileNode) obj;
            return fileNode.entry.details.label;
        } else if (selector == 10) {
            FileNode fileNode = (FileNode) obj;
            return fileNode.entry.size;
        } else if (selector == 16) {
            ByteSinkUtils.dispatch((EventCallback) obj, 0);
            return UnitValue.INSTANCE;
        } else if (selector == 21) {
                return ((StateSource) obj).currentValue();
        } else if (selector == 22) {
                // With no socket or an unconnected one, this returns false without waiting
                // for a reply.
                FtpClient ftpClient = (FtpClient) obj;
                Socket socket = ftpClient.socket;
                if (socket != null) {
                    connected = socket.isConnected();
                }

                if (!connected) {
                    return false;
                }

                Object reply;
                try {
                    reply = NttTablesB.isSuccess(ftpClient.awaitReply(20));
                } catch (Throwable error) {
                    reply = new ik9(error);
                }
                Boolean fallback = Boolean.FALSE;
                // Any failure while awaiting the reply counts as not alive.
                if (reply instanceof ik9) {
                    reply = fallback;
                }
                return Boolean.valueOf(((Boolean) reply).booleanValue());
        } else if (selector == 24) {
                // Observers run in list order while the lock is held, so other threads
                // that take this lock wait until all of them have run.
                synchronized (SnapshotManager.lock) {
                    List observers = SnapshotManager.observers;
                    int size = observers.size();
                    for (int index = 0; index < size; index++) {
                        ((Transformer) observers.get(index)).transform(obj);
                    }
                }
                return UnitValue.INSTANCE;
        } else if (selector == 27) {
                FileSimpleInfo fileSimpleInfo = (FileSimpleInfo) obj;
                HomeScreen homeScreen = HomeScreen.INSTANCE;
                return ArrayHash.keyOf(fileSimpleInfo);
        }
        return Boolean.TRUE;
    }
}
