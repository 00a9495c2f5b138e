package unnamed;

// Selectors of SwitchDispatcher that nothing in the tree constructs; kept out of the build. They
// read a page body, file nodes, an FTP client's reply, a state source, the snapshot observers and
// a file key, none of which stands in the tree under these names.
public final class SwitchDispatcherOtherKinds {
    static Object transform(int selector, Object obj) throws Throwable {
        boolean connected = false;
        if (selector == 7) {
            // Logs the exception as a warning, using a localized template. Kind 0 uses the
            // default pattern and other kinds use the alternate. A null exception message
            // is formatted as the text "null".
            Exception exc = (Exception) obj;
            ErrorMessages localized = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
            MessageTemplate template;
            if (localized != null) {
                switch (localized.kind) {
                    case 0:
                        template = ErrorMessages.ERROR_DEFAULT;
                        break;
                    default:
                        template = ErrorMessages.ERROR_ALT;
                        break;
                }
                if (template == null) {
                    template = ErrorMessages.ERROR_DEFAULT;
                }
            } else {
                template = ErrorMessages.ERROR_DEFAULT;
            }
            String[] formatArgs = new String[]{String.valueOf(exc.getMessage())};
            String format = MessageFormatter.format(formatArgs, template.pattern);
            String tag = ComposeRuntimeUtils.timestamp();
            Logger2.log(LogLevel.WARNING, exc, CursorValues.concat("[", SessionHelper.formatTimestamp(), "] [WARNING] [", tag, "] ").append(format).toString());
            return UnitValue.INSTANCE;
        } else if (selector == 8) {
            Page page = (Page) obj;
            return page.getBody();
        } else if (selector == 9) {
            FileNode fileNode = (FileNode) obj;
            return fileNode.entry.details.label;
        } else if (selector == 10) {
            FileNode fileNode = (FileNode) obj;
            return fileNode.entry.size;
        } else if (selector == 12) {
            File file = (File) obj;
            // Canonicalization resolves links and can throw IOException, which the outer
            // catch rethrows unchanged.
            String absolutePath = file.getCanonicalFile().getAbsolutePath();
            return new LockedRunner(absolutePath);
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
