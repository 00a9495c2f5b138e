/*
 * Performs one transform whose behaviour is chosen by an int selector fixed when the object is
 * built. The one-argument constructors fix it at 21 or 29, and the two-argument one takes it as
 * given. The branches shown validate a port string, read fields of a FileSimpleInfo, log an
 * exception as a warning, build a SingleProcessCoordinator from a canonical path, format a byte as
 * hex, or return fixed values. Any Throwable, checked ones included, leaves through rethrow
 * unchanged.
 */
package unnamed;

import com.teldalor.ui.screen.main.HomeScreen;

import androidx.datastore.core.SingleProcessCoordinator;

import java.io.File;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;

public final class SwitchDispatcher implements Transformer {
    public final int selector;

    /**
     * The argument is ignored and the selector is always 21.
     */
    public SwitchDispatcher(int ignored) {
        this.selector = 21;
    }

    /**
     * The marker byte is ignored. It only gives this constructor a signature distinct from the int
     * one.
     */
    public SwitchDispatcher(byte marker, int selector) {
        this.selector = selector;
    }

    /**
     * The holder is ignored and the selector is always 29.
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
                // Selectors 0, 2, 3, 4 and 25 give the same result: a new xc5 wrapping
                // SharedStateHolder.instanceCount as a long.
                return new xc5(CollectionsKt2.asLong(SharedStateHolder.instanceCount));
            } else if (selector == 1) {
                // Port validation that returns (isError, message). Blank input gives the empty
                // message and non-numeric input the invalid message. A number from 1024 to 65535,
                // such as "8080", gives (false, ""). A number outside that range, such as "80" or
                // "70000", gives the range message. A missing language entry or null text falls
                // back to the ErrorMessages constant.
                String str = (String) obj;
                Integer intOrNull = StringLengths.toIntOrNull(10, str);
                Boolean bool = Boolean.TRUE;
                if (TextUtils.isBlank(str)) {
                    emptyMessages = LocalizedStrings.fallback;
                    emptyMessages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    return new kotlin.Pair(bool, (emptyMessages == null || (emptyMessage = emptyMessages.getEmptyMessage()) == null) ? ErrorMessages.EMPTY_MESSAGE : emptyMessage);
                } else if (intOrNull == null) {
                    invalidMessages = LocalizedStrings.fallback;
                    invalidMessages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    return new kotlin.Pair(bool, (invalidMessages == null || (invalidMessage = invalidMessages.getInvalidMessage()) == null) ? ErrorMessages.INVALID_MESSAGE : invalidMessage);
                } else {
                    int intValue = intOrNull.intValue();
                    // Only non-privileged ports are accepted
                    if (1024 <= intValue && intValue < 65536) {
                        return new kotlin.Pair(Boolean.FALSE, "");
                    }
                    rangeMessages = LocalizedStrings.fallback;
                    rangeMessages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    return new kotlin.Pair(Boolean.TRUE, (rangeMessages == null || (rangeMessage = rangeMessages.getRangeMessage()) == null) ? ErrorMessages.RANGE_MESSAGE : rangeMessage);
                }
            } else if (selector == 2) {
                return new xc5(CollectionsKt2.asLong(SharedStateHolder.instanceCount));
            } else if (selector == 3) {
                return new xc5(CollectionsKt2.asLong(SharedStateHolder.instanceCount));
            } else if (selector == 4) {
                return new xc5(CollectionsKt2.asLong(SharedStateHolder.instanceCount));
            } else if (selector == 5) {
                // Selectors 5 and 6 are opposite predicates: directory entries and non-directory
                // entries.
                return ((FileSimpleInfo) obj).isDirectory;
            } else {
                if (selector == 6) {
                    return !((FileSimpleInfo) obj).isDirectory;
                } else if (selector == 7) {
                    Exception exc = (Exception) obj;
                    // Picks ERROR_DEFAULT for kind 0 and ERROR_ALT for any other kind, and falls
                    // back to ERROR_DEFAULT when the language has no entry. String.valueOf turns a
                    // null exception message into "null" before formatting.
                    ErrorMessages localized = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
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
                    // Writes a line of the form "[time] [WARNING] [tag] message" with the
                    // exception attached.
                    Logger2.log(LogLevel.WARNING, exc, CursorValues.startBuilder("[", SessionHelper.formatTimestamp(), "] [WARNING] [", tag, "] ").append(format).toString());
                    return UnitValue.INSTANCE;
                    // selector 8: see SwitchDispatcherOtherKinds
                    // selector 9: see SwitchDispatcherOtherKinds
                    // selector 10: see SwitchDispatcherOtherKinds
                } else if (selector == 11) {
                    FileSimpleInfo fileSimpleInfo = (FileSimpleInfo) obj;
                    return fileSimpleInfo.path;
                } else if (selector == 12) {
                    File file = (File) obj;
                    // getCanonicalFile can throw IOException. The catch below rethrows it
                    // unchanged.
                    String absolutePath = file.getCanonicalFile().getAbsolutePath();
                    return new SingleProcessCoordinator(absolutePath);
                } else if (selector == 13) {
                    byte byteValue = ((Byte) obj).byteValue();
                    // Formats one byte as two uppercase hex digits. A negative byte is formatted
                    // as its unsigned value, so 10 gives "0A" and -1 gives "FF".
                    return String.format("%02X", Arrays.copyOf(new Object[]{byteValue}, 1));
                } else if (selector == 14) {
                    return UnitValue.INSTANCE;
                } else if (selector == 15) {
                    return UnitValue.INSTANCE;
                    // selector 16: see SwitchDispatcherOtherKinds
                } else if (selector == 17) {
                    return UnitValue.INSTANCE;
                } else if (selector == 18) {
                    return UnitValue.INSTANCE;
                } else if (selector == 19) {
                    return UnitValue.INSTANCE;
                } else {
                    if (selector == 20) {
                        return UnitValue.INSTANCE;
                        // selector 21: see SwitchDispatcherOtherKinds
                        // selector 22: see SwitchDispatcherOtherKinds
                    } else if (selector == 23) {
                        return Boolean.TRUE;
                        // selector 24: see SwitchDispatcherOtherKinds
                    } else if (selector == 25) {
                        return new xc5(CollectionsKt2.asLong(SharedStateHolder.instanceCount));
                    } else if (selector == 26) {
                        FileSimpleInfo fileSimpleInfo = (FileSimpleInfo) obj;
                        HomeScreen homeScreen = HomeScreen.INSTANCE;
                        return fileSimpleInfo.path;
                        // selector 27: see SwitchDispatcherOtherKinds
                    } else if (selector == 28) {
                        HomeScreen homeScreen = HomeScreen.INSTANCE;
                        return "selected-file";
                    } else {
                        // Every selector not matched above ends here and yields Boolean.TRUE,
                        // including 21 and 29 set by the one-argument constructors.
                        return Boolean.TRUE;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without being declared. The method
     * always throws, so transform writes "throw rethrow(...)" only to satisfy the compiler.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
