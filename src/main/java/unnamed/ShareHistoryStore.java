/*
 * Keeps a history of share entries as files in a share-history folder under the app's files
 * directory: history.pb64l holds one record per line, each serialized with ProtoCodec and
 * Base64-encoded, and meta.pb64 holds the next id to hand out. saveEntry takes an id from
 * nextEntryId, which advances the stored counter, then appends the record through writeHistory;
 * removeRecord and clearHistory rewrite the whole file through writeFileAtomically. Those three
 * hold the class-wide historyLock while working. File failures on these paths are logged with a
 * localized message instead of being thrown.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.Result.Failure;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ShareHistoryStore
{
    /**
     * One lock shared by all instances, so writes from separate ShareHistoryStore objects are
     * serialized as well.
     */
    public static final SnapshotLock historyLock;
    /**
     * Folder holding both history.pb64l and meta.pb64, fixed once in the constructor.
     */
    public final String historyDirPath;

    /**
     * Needs ContextHolder2 to supply a context, since the folder is derived from its files
     * directory.
     */
    public ShareHistoryStore()
    {
        final String s = ContextHolder2.context().getFilesDir().getAbsolutePath();
        this.historyDirPath = Traversal.join(StringOps.replaceChar(s, '/', '\\'), "share-history");
    }

    /**
     * Returns the text before the last File.separator, or the separator itself when it is absent
     * or only at index 0: with separator S, "aSbSc" gives "aSb", while "Sa" and "c" both give S.
     * The search runs on the text after StringOps.replaceChar.
     */
    public static String parentDirectory(final String obj)
    {
        final String separator = File.separator;
        final String normalized = StringOps.replaceChar(obj, '/', '\\');
        final int lastSeparator = StringOps.lastIndexOf(6, normalized, separator);
        String substring;

        if (lastSeparator <= 0)
        {
            substring = separator;
        }
        else
        {
            substring = normalized.substring(0, lastSeparator);
        }
        return substring;
    }

    /**
     * Runs only when PolicyChecker permits and s exists; it then calls ContentAccess.openChannel
     * on s and, if that returns a failure, logs the localized file-operation message formatted
     * with s2 and s, with the error as cause. Nothing is thrown or returned.
     */
    public static void logFailure(final String s, final String s2)
    {
        if (PolicyChecker.permits(AccessPolicy.Allowed))
        {
            final Object existsResult = HashUtils.runCatching(s, new FileOperation2(s, 18));
            // A failed existence check counts as false, so the file is treated as absent.
            if ((Boolean)(Result.exceptionOrNull(existsResult) != null ? Boolean.FALSE : existsResult))
            {
                final Throwable error = Result.exceptionOrNull(ContentAccess.openChannel(s));
                if (error != null)
                {
                    final ErrorMessages fallback = LocalizedStrings.fallback;
                    final ErrorMessages errorMessages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    TemplateFormatter template;
                    // A missing language entry or template falls back to the built-in
                    // FILE_OPERATION_FAILED.
                    if (errorMessages == null || (template = errorMessages.fileOperationFailed()) == null)
                    {
                        LocalizedStrings.fallback.getClass();
                        template = ErrorMessages.FILE_OPERATION_FAILED;
                    }
                    final String message = MessageFormatter.format(new String[] { s2, s }, template.pattern);
                    final String tag = ComposeRuntimeUtils.currentTag();
                    final LogSink sink = Logger2.sink;
                    // 2 & 1 is 0, so the cause is always the error; the same constant test recurs
                    // in the other log calls.
                    final Throwable cause = (2 & 1) != 0 ? null : error;
                    ProviderHelpers.appendAndLogError(TextBuilder.concat("[", SessionHelper.formatTimestamp(), "] [ERROR] [", tag, "] "), message, LogLevel.ERROR, cause);
                }
            }
        }
    }

    // Writes the content to a temporary file first and then renames it over the target.
    public static void writeFileAtomically(final String str, final String s, final String s2)
    {
        // Parent directories are created first, and the temporary file sits beside the target (str
        // plus ".tmp"), so the rename stays within one directory.
        MiscUtils2.createDirectories(parentDirectory(str));
        final String string = str + ".tmp";
        Object outcome;
        try
        {
            // A leftover .tmp from an earlier run is passed to openChannel first; a failure
            // returned from it is rethrown so the catch below logs it.
            if (FilterUtils.exists(string))
            {
                final Throwable staleError = Result.exceptionOrNull(ContentAccess.openChannel(string));
                if (staleError != null)
                {
                    throw staleError;
                }
            }
            final Throwable createError = Result.exceptionOrNull(ContentAccess.getContent(string));
            if (createError != null)
            {
                throw createError;
            }
            ContentAccess.checkWrite(string, s);
            // The existing target is passed to openChannel before the rename, with the same
            // rethrow on failure.
            if (FilterUtils.exists(str))
            {
                final Throwable targetError = Result.exceptionOrNull(ContentAccess.openChannel(str));
                if (targetError != null)
                {
                    throw targetError;
                }
            }
            final String separator = File.separator;
            // executeWithArgs gets the shared directory plus the bare names after the last
            // separator of the temporary and target paths.
            final Object renameResult = ContentAccess.executeWithArgs(parentDirectory(string), StringOps.substringAfterLast(string, separator), StringOps.substringAfterLast(str, separator));
            final Throwable renameError = Result.exceptionOrNull(renameResult);
            if (renameError != null)
            {
                throw renameError;
            }
            // A Boolean result, true or false, counts as success; only a returned or thrown
            // failure is logged.
            outcome = (Boolean)renameResult;
        }
        catch (Throwable t)
        {
            outcome = new Failure(t);
        }
        // Exceptions from the steps in the try never reach the caller: they are logged here with
        // s2 and the target path as message arguments.
        final Throwable failure = Result.exceptionOrNull(outcome);
        if (failure != null)
        {
            final ErrorMessages fallback = LocalizedStrings.fallback;
            final ErrorMessages errorMessages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
            ErrorTemplate errorTemplate;
            if (errorMessages == null || (errorTemplate = errorMessages.atomicWriteFailed()) == null)
            {
                LocalizedStrings.fallback.getClass();
                errorTemplate = ErrorMessages.ATOMIC_WRITE_FAILED;
            }
            final String message = MessageFormatter.format(new String[] { s2, str }, errorTemplate.pattern);
            final String tag = ComposeRuntimeUtils.currentTag();
            final LogSink sink = Logger2.sink;
            final Throwable cause = (2 & 1) != 0 ? null : failure;
            ProviderHelpers.appendAndLogError(TextBuilder.concat("[", SessionHelper.formatTimestamp(), "] [ERROR] [", tag, "] "), message, LogLevel.ERROR, cause);
        }
    }

    /**
     * Copies every field of the entry into a record carrying id; the record constructor takes id,
     * the two long values, the platforms and status before the strings and the two flags, so
     * arguments must be matched to it by position, not by the entry's field order.
     */
    public static ShareHistoryRecord withId(final ShareHistoryEntry fileEntry, final long id)
    {
        final Object companion = ShareHistoryRecord.Companion;
        final String name = fileEntry.name;
        final String path = fileEntry.path;
        final long size = fileEntry.size;
        final boolean directory = fileEntry.directory;
        final String sourceName = fileEntry.sourceName;
        final String sourceId = fileEntry.sourceId;
        final Platform sourcePlatform = fileEntry.sourcePlatform;
        final String targetName = fileEntry.targetName;
        final String targetId = fileEntry.targetId;
        final Platform targetPlatform = fileEntry.targetPlatform;
        final boolean outgoing = fileEntry.outgoing;
        final long time = fileEntry.time;
        final SubmissionStatus status = fileEntry.status;
        final String note = fileEntry.note;
        final String extra = fileEntry.extra;
        return new ShareHistoryRecord(id, size, time, sourcePlatform, targetPlatform, status, name, path, sourceName, sourceId, targetName, targetId, note, extra, directory, outgoing);
    }

    /**
     * Under historyLock the id is taken and the counter advanced before the record is appended, so
     * two saves cannot read the same counter; the returned entry comes from the stored record and
     * carries that id.
     */
    public final ShareHistoryEntry saveEntry(final ShareHistoryEntry fileEntry)
    {
        final SnapshotLock lock = ShareHistoryStore.historyLock;
        lock.lock();
        try
        {
            final ShareHistoryRecord shareHistoryRecord = withId(fileEntry, this.nextEntryId());
            // writeHistory logs its write failures rather than throwing them, so the entry is
            // still returned, and its id stays used, even when the line was not stored.
            this.writeHistory(shareHistoryRecord);
            return shareHistoryRecord.toEntry();
        }
        finally
        {
            lock.unlock();
        }
    }

    /**
     * Appends one record as a Base64 line to history.pb64l; it takes no lock itself, and saveEntry
     * calls it under historyLock.
     */
    public final void writeHistory(final ShareHistoryRecord shareHistoryRecord)
    {
        MiscUtils2.createDirectories(parentDirectory(this.historyFilePath()));
        // A failure from getContent on the history file is logged but does not stop the write
        // attempt below.
        final Throwable createError = Result.exceptionOrNull(ContentAccess.getContent(this.historyFilePath()));
        final LogLevel error = LogLevel.ERROR;
        final Throwable noCause = null;
        if (createError != null)
        {
            final ErrorMessages errorMessages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
            String s;
            if (errorMessages != null)
            {
                // Language variant 0 selects the main template and every other variant the ALT
                // one; a null choice, or no entry for the language, falls back to the main one.
                // The same pattern picks each message in this class.
                switch (errorMessages.variant)
                {
                    case 0: {
                        s = ErrorMessages.HISTORY_CREATE_FAILED;
                        break;
                    }
                    default: {
                        s = ErrorMessages.HISTORY_CREATE_FAILED_ALT;
                        break;
                    }
                }
                if (s == null)
                {
                    LocalizedStrings.fallback.getClass();
                    s = ErrorMessages.HISTORY_CREATE_FAILED;
                }
            }
            else
            {
                LocalizedStrings.fallback.getClass();
                s = ErrorMessages.HISTORY_CREATE_FAILED;
            }
            final String tag = ComposeRuntimeUtils.currentTag();
            final LogSink sink = Logger2.sink;
            final Throwable cause = (2 & 1) != 0 ? null : createError;
            ProviderHelpers.appendAndLogError(TextBuilder.concat("[", SessionHelper.formatTimestamp(), "] [ERROR] [", tag, "] "), s, error, cause);
        }
        Object outcome;
        try
        {
            final String historyFilePath = this.historyFilePath();
            final Base64Variant variant = Base64Text.standard;
            final ProtoCodec instance = ProtoCodec.instance;
            instance.getClass();
            // The trailing newline ends the record's line, which readHistory relies on to split
            // records.
            ContentAccess.checkWrite(historyFilePath, Base64Text.encode(variant, instance.encode((ValueSerializer)ShareHistoryRecord.Companion.serializer(), shareHistoryRecord)) + "\n");
            outcome = UnitValue.INSTANCE;
        }
        catch (Throwable t)
        {
            outcome = new Failure(t);
        }
        final Throwable writeError = Result.exceptionOrNull(outcome);
        if (writeError != null)
        {
            final ErrorMessages errorMessages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
            MessageTemplate localeEntry;
            if (errorMessages != null)
            {
                switch (errorMessages.variant)
                {
                    case 0: {
                        localeEntry = ErrorMessages.HISTORY_APPEND_FAILED;
                        break;
                    }
                    default: {
                        localeEntry = ErrorMessages.HISTORY_APPEND_FAILED_ALT;
                        break;
                    }
                }
                if (localeEntry == null)
                {
                    LocalizedStrings.fallback.getClass();
                    localeEntry = ErrorMessages.HISTORY_APPEND_FAILED;
                }
            }
            else
            {
                LocalizedStrings.fallback.getClass();
                localeEntry = ErrorMessages.HISTORY_APPEND_FAILED;
            }
            final String[] array = new String[1];
            // The message carries only the record id, not the file path.
            array[0] = String.valueOf(shareHistoryRecord.id);
            final String message = MessageFormatter.format(array, localeEntry.pattern);
            final String tag = ComposeRuntimeUtils.currentTag();
            final LogSink sink = Logger2.sink;
            final Throwable cause = (2 & 1) == 0 ? writeError : noCause;
            ProviderHelpers.appendAndLogError(TextBuilder.concat("[", SessionHelper.formatTimestamp(), "] [ERROR] [", tag, "] "), message, error, cause);
        }
    }

    /**
     * Removes the record with the given id: the history file is written again, atomically, with
     * every other record in its order. Under historyLock, as saveEntry.
     */
    public final void removeRecord(final long id)
    {
        final SnapshotLock lock = ShareHistoryStore.historyLock;
        lock.lock();
        try
        {
            final StringBuilder lines = new StringBuilder();
            // readHistory skips blank and undecodable lines, so those are not written back, and
            // each kept record is encoded again rather than copied as text; if readHistory returns
            // its empty list, the file is rewritten empty.
            for (final Object item : this.readHistory())
            {
                final ShareHistoryRecord record = (ShareHistoryRecord)item;
                if (record.id != id)
                {
                    lines.append(Base64Text.encode(Base64Text.standard, ProtoCodec.instance.encode((ValueSerializer)ShareHistoryRecord.Companion.serializer(), record))).append("\n");
                }
            }
            writeFileAtomically(this.historyFilePath(), lines.toString(), ErrorMessages.historyErrorMessage());
        }
        finally
        {
            lock.unlock();
        }
    }

    /**
     * Removes every record: the history file is written again, atomically, empty. Under
     * historyLock, as saveEntry.
     */
    public final void clearHistory()
    {
        final SnapshotLock lock = ShareHistoryStore.historyLock;
        lock.lock();
        try
        {
            // meta.pb64 is left as it is, so ids issued after a clear continue from the stored
            // counter.
            writeFileAtomically(this.historyFilePath(), "", ErrorMessages.historyErrorMessage());
        }
        finally
        {
            lock.unlock();
        }
    }

    /**
     * Rebuilt from historyDirPath on each call.
     */
    public final String historyFilePath()
    {
        return Traversal.join(this.historyDirPath, "history.pb64l");
    }

    /**
     * Returns the records in file order, or Collections2.EMPTY_LIST when the policy forbids
     * access, the file is absent or its existence check fails. It takes no lock itself;
     * removeRecord calls it under historyLock.
     */
    public final List readHistory()
    {
        final String historyFilePath = this.historyFilePath();
        if (PolicyChecker.permits(AccessPolicy.Allowed))
        {
            final Object existsResult = HashUtils.runCatching(historyFilePath, new FileOperation2(historyFilePath, 18));
            if ((Boolean)(Result.exceptionOrNull(existsResult) != null ? Boolean.FALSE : existsResult))
            {
                final Iterable lines = ContentAccess.readList(historyFilePath);
                final ArrayList list = new ArrayList<>();
                for (String line : (Iterable<String>)lines)
                {
                    final String string = StringOps.trim(line).toString();
                    ShareHistoryRecord shareHistoryRecord = null;
                    // Lines that are empty after trimming are skipped with no log.
                    if (string.length() != 0)
                    {
                        Object decoded;
                        try
                        {
                            final byte[] bytes = Base64Text.decode(Base64Text.standard, StringOps.trim(string).toString());
                            final ProtoCodec instance = ProtoCodec.instance;
                            instance.getClass();
                            decoded = (ShareHistoryRecord)instance.decode((ValueSerializer)ShareHistoryRecord.Companion.serializer(), bytes);
                        }
                        catch (Throwable t)
                        {
                            decoded = new Failure(t);
                        }
                        // A bad line is logged with the file path and dropped, and the lines after
                        // it are still read.
                        Throwable decodeError = Result.exceptionOrNull(decoded);
                        if (decodeError != null)
                        {
                            final ErrorMessages errorMessages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            SizeErrorMessage sizeErrorMessage;
                            if (errorMessages != null)
                            {
                                switch (errorMessages.variant)
                                {
                                    case 0: {
                                        sizeErrorMessage = ErrorMessages.HISTORY_DECODE_FAILED;
                                        break;
                                    }
                                    default: {
                                        sizeErrorMessage = ErrorMessages.HISTORY_DECODE_FAILED_ALT;
                                        break;
                                    }
                                }
                                if (sizeErrorMessage == null)
                                {
                                    LocalizedStrings.fallback.getClass();
                                    sizeErrorMessage = ErrorMessages.HISTORY_DECODE_FAILED;
                                }
                            }
                            else
                            {
                                LocalizedStrings.fallback.getClass();
                                sizeErrorMessage = ErrorMessages.HISTORY_DECODE_FAILED;
                            }
                            final String message = MessageFormatter.format(new String[] { historyFilePath }, sizeErrorMessage.pattern);
                            final String tag = ComposeRuntimeUtils.currentTag();
                            final LogSink sink = Logger2.sink;
                            if ((2 & 1) != 0)
                            {
                                decodeError = null;
                            }
                            ProviderHelpers.appendAndLogError(TextBuilder.concat("[", SessionHelper.formatTimestamp(), "] [ERROR] [", tag, "] "), message, LogLevel.ERROR, decodeError);
                        }
                        if (!(decoded instanceof Failure))
                        {
                            shareHistoryRecord = (ShareHistoryRecord)decoded;
                        }
                    }
                    if (shareHistoryRecord != null)
                    {
                        list.add(shareHistoryRecord);
                    }
                }
                return list;
            }
        }
        return Collections2.EMPTY_LIST;
    }

    /**
     * Returns the stored next id and writes that value plus one back to meta.pb64: with 5 stored
     * it returns 5 and stores 6. It takes no lock itself; saveEntry calls it under historyLock.
     */
    public final long nextEntryId()
    {
        final String historyDirPath = this.historyDirPath;
        final String metaPath = Traversal.join(historyDirPath, "meta.pb64");
        HistoryMeta meta;
        if (PolicyChecker.permits(AccessPolicy.Allowed))
        {
            final Object existsResult = HashUtils.runCatching(metaPath, new FileOperation2(metaPath, 18));
            if ((Boolean)(Result.exceptionOrNull(existsResult) != null ? Boolean.FALSE : existsResult))
            {
                Object decoded;
                try
                {
                    final Object content = ContentAccess.readAllBytes(metaPath);
                    final Throwable readError = Result.exceptionOrNull(content);
                    if (readError != null)
                    {
                        throw readError;
                    }
                    final String text = StringLengths.bytesToString((byte[])content);
                    final byte[] bytes = Base64Text.decode(Base64Text.standard, StringOps.trim(text).toString());
                    final ProtoCodec instance = ProtoCodec.instance;
                    instance.getClass();
                    decoded = (HistoryMeta)instance.decode((ValueSerializer)HistoryMeta.Companion.serializer(), bytes);
                }
                catch (Throwable t)
                {
                    decoded = new Failure(t);
                }
                final Throwable decodeError = Result.exceptionOrNull(decoded);
                if (decodeError != null)
                {
                    final ErrorMessages errorMessages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    VariantValue variantValue;
                    if (errorMessages != null)
                    {
                        switch (errorMessages.variant)
                        {
                            case 0: {
                                variantValue = ErrorMessages.META_DECODE_FAILED;
                                break;
                            }
                            default: {
                                variantValue = ErrorMessages.META_DECODE_FAILED_ALT;
                                break;
                            }
                        }
                        if (variantValue == null)
                        {
                            LocalizedStrings.fallback.getClass();
                            variantValue = ErrorMessages.META_DECODE_FAILED;
                        }
                    }
                    else
                    {
                        LocalizedStrings.fallback.getClass();
                        variantValue = ErrorMessages.META_DECODE_FAILED;
                    }
                    final String message = MessageFormatter.format(new String[] { metaPath }, variantValue.pattern);
                    final String tag = ComposeRuntimeUtils.currentTag();
                    final LogSink sink = Logger2.sink;
                    final Throwable cause = (2 & 1) != 0 ? null : decodeError;
                    ProviderHelpers.appendAndLogError(TextBuilder.concat("[", SessionHelper.formatTimestamp(), "] [ERROR] [", tag, "] "), message, LogLevel.ERROR, cause);
                }
                final HistoryMeta emptyMeta = new HistoryMeta();
                // A meta file that is missing, unreadable or undecodable, or a denied policy,
                // yields a fresh HistoryMeta.
                meta = (HistoryMeta)(decoded instanceof Failure ? emptyMeta : decoded);
            }
            else
            {
                meta = new HistoryMeta();
            }
        }
        else
        {
            meta = new HistoryMeta();
        }
        long current;
        // Any stored value below 1 is raised to 1, so 0 returns 1 and stores 2.
        if ((current = meta.nextId) < 1L)
        {
            current = 1L;
        }
        // At Long.MAX_VALUE the increment wraps to Long.MIN_VALUE, which the check above turns
        // into 1 on the next call.
        final HistoryMeta updatedMeta = new HistoryMeta(current + 1L);
        final String updatedMetaPath = Traversal.join(historyDirPath, "meta.pb64");
        final Base64Variant variant = Base64Text.standard;
        final ProtoCodec instance = ProtoCodec.instance;
        instance.getClass();
        final String encoded = Base64Text.encode(variant, instance.encode((ValueSerializer)HistoryMeta.Companion.serializer(), updatedMeta));
        final ErrorMessages errorMessages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
        String operation;
        if (errorMessages != null)
        {
            switch (errorMessages.variant)
            {
                case 0: {
                    operation = ErrorMessages.META_WRITE_OPERATION;
                    break;
                }
                default: {
                    operation = ErrorMessages.META_WRITE_OPERATION_ALT;
                    break;
                }
            }
            if (operation == null)
            {
                LocalizedStrings.fallback.getClass();
                operation = ErrorMessages.META_WRITE_OPERATION;
            }
        }
        else
        {
            LocalizedStrings.fallback.getClass();
            operation = ErrorMessages.META_WRITE_OPERATION;
        }
        // Written atomically, with the localized operation name as the first message argument; a
        // failure is only logged, and current is returned either way.
        writeFileAtomically(updatedMetaPath, encoded, operation);
        return current;
    }

    static
    {
        historyLock = new SnapshotLock(1);
    }
}
