package unnamed;

import com.teldalor.ui.screen.main.HomeScreen;

import java.io.File;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;

/**
 * A single transformer whose behaviour is fixed by selector. Each constructor picks the selector.
 */
public final class SwitchDispatcher implements Transformer {
    public final int selector;

    /**
     * The argument is ignored; this instance always uses selector 21.
     */
    public SwitchDispatcher(int ignored) {
        this.selector = 21;
    }

    public SwitchDispatcher(byte marker, int selector) {
        this.selector = selector;
    }

    /**
     * holder is ignored. Selector 29 reaches the final branch, which returns TRUE.
     */
    public SwitchDispatcher(Holder holder) {
        this.selector = 29;
    }

    @Override
    public final Object transform(Object obj) {
        boolean connected = false;
        try {
            ErrorMessages rangeMessages;
            String rangeMessage;
            ErrorMessages invalidMessages;
            String invalidMessage;
            ErrorMessages emptyMessages;
            String emptyMessage;
            int selector = this.selector;
            if (selector == 0) {
                return new GridItemSpan(CollectionsKt2.asLong(SharedStateHolder.instanceCount));
            // selector 1: see PortInputCheck
            } else if (selector == 2) {
                return new GridItemSpan(CollectionsKt2.asLong(SharedStateHolder.instanceCount));
            } else if (selector == 3) {
                return new GridItemSpan(CollectionsKt2.asLong(SharedStateHolder.instanceCount));
            } else if (selector == 4) {
                return new GridItemSpan(CollectionsKt2.asLong(SharedStateHolder.instanceCount));
            } else if (selector == 5) {
                return ((FileSimpleInfo) obj).isDirectory;
            } else {
                if (selector == 6) {
                    return !((FileSimpleInfo) obj).isDirectory;
                } else if (selector == 7) {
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
                } else if (selector == 11) {
                    FileSimpleInfo fileSimpleInfo = (FileSimpleInfo) obj;
                    return fileSimpleInfo.path;
                } else if (selector == 12) {
                    File file = (File) obj;
                    // Canonicalization resolves links and can throw IOException, which the outer
                    // catch rethrows unchanged.
                    String absolutePath = file.getCanonicalFile().getAbsolutePath();
                    return new LockedRunner(absolutePath);
                } else if (selector == 13) {
                    byte byteValue = ((Byte) obj).byteValue();
                    // Two uppercase hex digits: (byte) 10 gives "0A", and (byte) -1 gives "FF".
                    return String.format("%02X", Arrays.copyOf(new Object[]{byteValue}, 1));
                } else if (selector == 14) {
                    return UnitValue.INSTANCE;
                } else if (selector == 15) {
                    return UnitValue.INSTANCE;
                } else if (selector == 16) {
                    ByteSinkUtils.dispatch((EventCallback) obj, 0);
                    return UnitValue.INSTANCE;
                } else if (selector == 17) {
                    return UnitValue.INSTANCE;
                } else if (selector == 18) {
                    return UnitValue.INSTANCE;
                } else if (selector == 19) {
                    return UnitValue.INSTANCE;
                } else {
                    if (selector == 20) {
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
                    } else if (selector == 23) {
                        return Boolean.TRUE;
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
                    } else if (selector == 25) {
                        return new GridItemSpan(CollectionsKt2.asLong(SharedStateHolder.instanceCount));
                    // selector 26: see FilePathOf
                    } else if (selector == 27) {
                        FileSimpleInfo fileSimpleInfo = (FileSimpleInfo) obj;
                        HomeScreen homeScreen = HomeScreen.INSTANCE;
                        return ArrayHash.keyOf(fileSimpleInfo);
                    } else if (selector == 28) {
                        HomeScreen homeScreen = HomeScreen.INSTANCE;
                        return "selected-file";
                    } else {
                        return Boolean.TRUE;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unwrapped with its original type.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
