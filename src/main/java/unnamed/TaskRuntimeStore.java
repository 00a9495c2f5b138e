/*
 * Keeps each task's runtime state as Base64-encoded protobuf text files under the app cache
 * directory, in the layout cache/task-runtime/<task id>/ built by the static path helpers. It
 * stores a task record, a run record, a meta operation result, a copy-validation snapshot, one
 * file per transferred node, and numbered batch files of pending Input records grouped by transfer
 * mode and result. Every write goes through writeFile, which logs failures instead of throwing.
 * Most reads check that the file exists, decode it, log any error and return null. The static LOCK
 * guards most instance methods across all instances, and the per-instance cache holds pending-file
 * lines that readLines loaded.
 */
package unnamed;

import kotlin.Result.Failure;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class TaskRuntimeStore {
    /**
     * Static, so every instance shares this one lock. Locked methods call the unlocked static
     * helpers directly, for example appendEntries calls listEntries rather than listEntriesLocked.
     * countEntries, readNode and readLines take no lock themselves.
     */
    public static final SnapshotLock LOCK = new SnapshotLock(1);
    /**
     * Holds the lines of pending batch files, keyed by task id, mode, result and file name, and
     * filled only by readLines when its flag is true. readNode removes a key when its file is
     * missing or has no non-blank line. deleteTask removes the keys matched by a WorkSpecQuery
     * built from the task id.
     */
    public final LinkedHashMap<WorkSpecLong, List<String>> cache = new LinkedHashMap<>();

    /**
     * The file at this path holds the encoded OperationResult used by writeOperationResult and
     * readOperationResult.
     */
    public static String metaPath(long j) {
        String str = taskDir(j);
        String str2 = File.separator;
        return str + str2 + "meta.pb64";
    }

    /**
     * Normalizes slashes with TextUtils.replaceChar, then keeps everything before the last
     * File.separator.
     */
    public static String parentPath(String str) {
        String str2 = File.separator;
        String strReplace = TextUtils.replaceChar(str, '/', '\\');
        int separatorIndex = TextUtils.lastIndexOf(6, strReplace, str2);
        // An index of -1 means no separator and 0 means a separator only at the start; both give
        // the separator alone, so a top-level path's parent is the root.
        if (separatorIndex <= 0) {
            return str2;
        }
        return strReplace.substring(0, separatorIndex);
    }

    /**
     * Builds taskDir/pending/<mode>/<result>, the directory that holds the numbered batch files
     * for one mode and result pair.
     */
    public static String pendingDir(long j, TransferMode transferMode, TransferResult transferResult) {
        String str = taskDir(j);
        String str2 = File.separator;
        int ordinal = transferMode.ordinal();
        String modeDir;
        // Mode ordinal 0 maps to "copy", 1 to "delete-source" and 2 to "delete". Any other ordinal
        // goes to WhenBranches.noMatch(), and the null after it is reached only if that call
        // returns.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    WhenBranches.noMatch();
                    return null;
                }
                modeDir = "delete";
            } else {
                modeDir = "delete-source";
            }
        } else {
            modeDir = "copy";
        }
        // Result ordinal 0 maps to "directories", 1 to "files" and 2 to "empty-files", under this
        // mode path.
        String strModePath = str + str2 + "pending" + str2 + modeDir;
        int resultOrdinal = transferResult.ordinal();
        String resultDir;
        if (resultOrdinal != 0) {
            if (resultOrdinal != 1) {
                if (resultOrdinal != 2) {
                    WhenBranches.noMatch();
                    return null;
                }
                resultDir = "empty-files";
            } else {
                resultDir = "files";
            }
        } else {
            resultDir = "directories";
        }
        return DescriptorHelper.join(strModePath, str2, resultDir);
    }

    /**
     * Path of one named batch file inside pendingDir. The name is used exactly as it is passed in.
     */
    public static String entryPath(long j, TransferMode transferMode, TransferResult transferResult, String str) {
        String str2 = pendingDir(j, transferMode, transferResult);
        String str3 = File.separator;
        return str2 + str3 + str;
    }

    /**
     * The file at this path holds the FileEntry2 written by saveRun and read by readRun.
     */
    public static String runPath(long j) {
        String str = taskDir(j);
        String str2 = File.separator;
        return str + str2 + "run.pb64";
    }

    /**
     * Root under the app cache directory that holds every task's folder.
     */
    public static String rootDir() {
        String str = File.separator;
        String absolutePath = ContextHolder2.getContext().getCacheDir().getAbsolutePath();
        String strReplace = TextUtils.replaceChar(absolutePath, '/', '\\');
        // If the cache path already ends with a separator, the name is appended directly, so the
        // result never has a doubled separator.
        return StringOps.endsWith(strReplace, str, false) ? strReplace.concat("task-runtime") : DescriptorHelper.join(strReplace, str, "task-runtime");
    }

    /**
     * Every per-task file sits under this folder, which is why deleteTask can remove all of a
     * task's state with a single recursive delete.
     */
    public static String taskDir(long j) {
        String str = rootDir();
        String str2 = File.separator;
        return str + str2 + j;
    }

    /**
     * The file at this path holds the CacheEntry written by saveCacheEntry.
     */
    public static String taskPath(long j) {
        String str = taskDir(j);
        String str2 = File.separator;
        return str + str2 + "task.pb64";
    }

    /**
     * Returns a file path, not a directory: taskDir/transfer/<sanitized name>-<hash part>.pb64.
     * The readable part comes from the node path cut by TextUtils.truncate(64, ...). The hash part
     * is computed over the full, uncut path, so two paths that sanitize to the same text still get
     * different names.
     */
    public static String transferDir(long j, String str) {
        String str2 = taskDir(j);
        String str3 = File.separator;
        String str4 = str2 + str3 + "transfer";
        String strTruncated = TextUtils.truncate(64, str);
        ArrayList<Character> objArr = new ArrayList<>(strTruncated.length());
        for (int i = 0; i < strTruncated.length(); i++) {
            char cCharAt = strTruncated.charAt(i);
            // Letters, digits, '-' and '_' are kept and every other character becomes '_'. For
            // example "a/b c" becomes "a_b_c".
            if (!Character.isLetterOrDigit(cCharAt) && cCharAt != '-' && cCharAt != '_') {
                cCharAt = '_';
            }
            objArr.add(Character.valueOf(cCharAt));
        }
        String strJoined = CollectionUtils.joinToString(objArr, "", null, null, null, 62);
        // A name that is blank after sanitizing, such as an empty path, falls back to "entry", so
        // the file name never starts with the separator.
        String strSafeName = TextUtils.isBlank(strJoined) ? "entry" : strJoined;
        // Stable 64-bit hash of the full path keeps names unique after sanitizing and truncation
        long jHashCode = 1125899906842597L;
        // Long arithmetic wraps on overflow, so the hash can be negative. Worked example for "a":
        // 1125899906842597 * 31 + 97 = 34902897112120604.
        for (int i3 = 0; i3 < str.length(); i3++) {
            jHashCode = (jHashCode * 31) + str.charAt(i3);
        }
        // The decimal hash string goes through StringOps.hashSuffix with "-" and "n", then
        // Hashing.concatParts joins it to the sanitized name with "-" and appends ".pb64".
        return DescriptorHelper.join(str4, str3, Hashing.concatParts(strSafeName, "-", StringOps.hashSuffix(String.valueOf(jHashCode), "-", "n"), ".pb64"));
    }

    /**
     * Acts only when the policy check allows it and the path exists. It runs
     * ContentAccess.openChannel on the path and logs an ERROR line only if that call returns a
     * failure. A missing path and a successful call are both silent, and nothing is thrown to the
     * caller.
     */
    public static void logFailure(long j, String str, String str2) {
        if (PolicyChecker.isAllowed(AccessPolicy.Allowed)) {
            Object exists = FileChecks.check(str, new FileOperation2(str, 18));
            // An existence check that itself fails counts as "absent", so a failed check never
            // leads to an operation on the file. The same test appears in every existence check in
            // this class.
            if ((Boolean) (ResultBox.exceptionOrNull(exists) != null ? Boolean.FALSE : exists)) {
                Throwable th = ResultBox.exceptionOrNull(ContentAccess.openChannel(str));
                if (th != null) {
                    // The same template choice appears throughout the class. A locale table with
                    // variant 0 uses the base template, any other variant uses the _ALT one, and a
                    // null _ALT template or a missing table falls back to the base.
                    StringTable table = (StringTable) LocalizedStrings.BY_LOCALE.get(Locales.current());
                    FileMessage template;
                    if (table != null) {
                        switch (table.variant) {
                            case 0:
                                template = StringTable.DELETE_FAILED;
                                break;
                            default:
                                template = StringTable.DELETE_FAILED_ALT;
                                break;
                        }
                        if (template == null) {
                            template = StringTable.DELETE_FAILED;
                        }
                    } else {
                        template = StringTable.DELETE_FAILED;
                    }
                    String[] args = new String[3];
                    args[0] = str2;
                    args[1] = str;
                    args[2] = String.valueOf(j);
                    String message = UtilitiesKt.get(args, template.pattern);
                    String strTimestamp = ComposeRuntimeUtils.timestamp();
                    // The log line is prefixed with two timestamps in brackets and "[ERROR]",
                    // followed by the message filled with the label, the path and the task id.
                    ProviderHelpers.appendAndLogError(CursorValues.builder("[", SessionHelper.formatTimestamp(), "] [ERROR] [", strTimestamp, "] "), message, LogLevel.ERROR, th);
                }
            }
        }
    }

    /**
     * Static and unlocked. It returns the shared empty list when the policy denies access, when
     * the directory is missing, or when listing the children fails.
     */
    public static List listEntries(long j, TransferMode transferMode, TransferResult transferResult) {
        String strPendingDir = pendingDir(j, transferMode, transferResult);
        AccessPolicy policy = AccessPolicy.Allowed;
        boolean allowed = PolicyChecker.isAllowed(policy);
        List empty = Collections2.EMPTY_OBJECTS;
        if (allowed) {
            Object exists = FileChecks.check(strPendingDir, new FileOperation2(strPendingDir, 18));
            // A listing that fails becomes the empty list before filtering, so a directory error
            // looks the same as a directory with no files.
            if ((Boolean) (ResultBox.exceptionOrNull(exists) != null ? Boolean.FALSE : exists)) {
                Object children = MiscUtils2.listChildren(policy, strPendingDir);
                // The names pass a filter, a map and a second filter through the ChunkFilter
                // instances 6, 7 and 8 before they are collected.
                FilteringSequence filtered = ListUtil.filter(CollectionUtils.asSequence((Iterable) (children instanceof Failure ? empty : children)), new ChunkFilter(6));
                ChunkFilter mapper = new ChunkFilter(7);
                List list = ListUtil.toList(ListUtil.filter(new MappedSequence(filtered, mapper, 1), new ChunkFilter(8)));
                // appendEntries pads every batch number to the same width of 6, so sorting the
                // names puts the files in numbering order for numbers of up to six digits. Callers
                // depend on this order: the last element is taken as the highest number.
                SortUtils.sort(list);
                // The result is copied out of the sorted list. No files give the shared empty
                // constant, one file gives a single-element list, and more give a new ArrayList.
                Iterator iterator = ((ArrayList) list).iterator();
                if (!iterator.hasNext()) {
                    return empty;
                }
                Object first = iterator.next();
                if (!iterator.hasNext()) {
                    return ListUtils.listOf(first);
                }
                ArrayList result = new ArrayList<>();
                result.add(first);
                while (iterator.hasNext()) {
                    result.add(iterator.next());
                }
                return result;
            }
        }
        return empty;
    }

    /**
     * Decodes one batch-file line back into an Input. The file name is used only to build the
     * error message.
     */
    public static Input readInput(String str, long j, TransferMode transferMode, String str2) {
        Object objDecoded;
        try {
            // Whitespace is trimmed before Base64 decoding, so trailing newlines or spaces on a
            // line do not break the decode.
            byte[] bytes = Base64Codec.decode(Base64Codec.DEFAULT, TextUtils.trimWhitespace(str).toString());
            objDecoded = (Input) ProtoCodec.instance.decode((ValueSerializer) Input.Companion.serializer(), bytes);
        } catch (Throwable th) {
            objDecoded = new Failure(th);
        }
        // Any Base64 or protobuf failure ends up here. The method never returns null: it either
        // returns the decoded Input or throws.
        Throwable th = ResultBox.exceptionOrNull(objDecoded);
        if (th == null) {
            return (Input) objDecoded;
        }
        StringTable table = (StringTable) LocalizedStrings.BY_LOCALE.get(Locales.current());
        FileMessage template;
        if (table != null) {
            switch (table.variant) {
                case 0:
                    template = StringTable.DECODE_FAILED;
                    break;
                default:
                    template = StringTable.DECODE_FAILED_ALT;
                    break;
            }
            if (template == null) {
                template = StringTable.DECODE_FAILED;
            }
        } else {
            template = StringTable.DECODE_FAILED;
        }
        String[] args = new String[3];
        args[0] = String.valueOf(j);
        args[1] = transferMode.toString();
        args[2] = str2;
        // The IllegalStateException carries the localized message built from the task id, the mode
        // name and the file name, and keeps the decode error as its cause.
        throw new IllegalStateException(UtilitiesKt.get(args, template.pattern), th);
    }

    /**
     * Parent directories are created first, and every later step works on path + ".tmp" before the
     * final rename.
     */
    public static void writeFile(String str, long j, String str2, String str3) {
        MiscUtils2.createDirectories(parentPath(str));
        // Write to a temporary file first, then rename it over the target
        String strConcat = str.concat(".tmp");
        // Each step unwraps its Result and rethrows the failure, so the first failing step skips
        // all later steps, including the rename.
        Object objResult;
        try {
            // A leftover temp file from an earlier attempt is handled before anything is written
            // to the temp path.
            if (FilterUtils.exists(strConcat)) {
                Throwable th = ResultBox.exceptionOrNull(ContentAccess.openChannel(strConcat));
                if (th != null) {
                    throw th;
                }
            }
            Throwable th2 = ResultBox.exceptionOrNull(ContentAccess.getContent(strConcat));
            if (th2 != null) {
                throw th2;
            }
            ContentAccess.checkWrite(strConcat, str2);
            // The existing target is handled before the rename. If that step fails, the temp file
            // stays in place and the target is left as it was.
            if (FilterUtils.exists(str)) {
                Throwable th3 = ResultBox.exceptionOrNull(ContentAccess.openChannel(str));
                if (th3 != null) {
                    throw th3;
                }
            }
            // The rename happens inside the temp file's parent directory and uses bare file names
            // on both sides.
            String parentPath = parentPath(strConcat);
            String str4 = File.separator;
            Object renamed = ContentAccess.rename(parentPath, TextUtils.fileNameOf(strConcat, str4), TextUtils.fileNameOf(str, str4));
            Throwable th4 = ResultBox.exceptionOrNull(renamed);
            if (th4 != null) {
                throw th4;
            }
            objResult = (Boolean) renamed;
        } catch (Throwable th) {
            objResult = new Failure(th);
        }
        // Failures are only logged, with label str3, the path and the task id, and the method then
        // returns normally. Callers cannot tell from this call whether the data reached disk;
        // writeCopyValidation reads its file back to check.
        Throwable th5 = ResultBox.exceptionOrNull(objResult);
        if (th5 != null) {
            StringTable table = (StringTable) LocalizedStrings.BY_LOCALE.get(Locales.current());
            FileMessage template;
            if (table != null) {
                switch (table.variant) {
                    case 0:
                        template = StringTable.WRITE_FAILED;
                        break;
                    default:
                        template = StringTable.WRITE_FAILED_ALT;
                        break;
                }
                if (template == null) {
                    template = StringTable.WRITE_FAILED;
                }
            } else {
                template = StringTable.WRITE_FAILED;
            }
            String[] args = new String[3];
            args[0] = str3;
            args[1] = str;
            args[2] = String.valueOf(j);
            String message = UtilitiesKt.get(args, template.pattern);
            String strTimestamp = ComposeRuntimeUtils.timestamp();
            ProviderHelpers.appendAndLogError(CursorValues.builder("[", SessionHelper.formatTimestamp(), "] [ERROR] [", strTimestamp, "] "), message, LogLevel.ERROR, th5);
        }
    }

    /**
     * Encodes the run record while holding LOCK and replaces run.pb64 for the record's id.
     */
    public final void saveRun(FileEntry2 fileEntry2) {
        long id = fileEntry2.id;
        LOCK.lock();
        try {
            String strRunPath = runPath(id);
            Base64Alphabet alphabet = Base64Codec.DEFAULT;
            ProtoCodec protoCodec = ProtoCodec.instance;
            String encoded = Base64Codec.encode(alphabet, protoCodec.encode((ValueSerializer) FileEntry2.Companion.serializer(), fileEntry2));
            StringTable table = (StringTable) LocalizedStrings.BY_LOCALE.get(Locales.current());
            String label;
            // Uses the locale table's run label when it has one, and otherwise the RUN_LABEL
            // constant. The label is used only in the failure log.
            if (table == null || (label = table.runLabel()) == null) {
                label = StringTable.RUN_LABEL;
            }
            writeFile(strRunPath, id, encoded, label);
        } finally {
            LOCK.unlock();
        }
    }

    /**
     * Encodes the CacheEntry while holding LOCK and replaces task.pb64 for the entry's id.
     */
    public final void saveCacheEntry(CacheEntry cacheEntry) {
        long id = cacheEntry.id;
        LOCK.lock();
        try {
            String strTaskPath = taskPath(id);
            Base64Alphabet alphabet = Base64Codec.DEFAULT;
            ProtoCodec protoCodec = ProtoCodec.instance;
            String encoded = Base64Codec.encode(alphabet, protoCodec.encode((ValueSerializer) CacheEntry.Companion.serializer(), cacheEntry));
            writeFile(strTaskPath, id, encoded, LocalizedStrings.getTaskLabel());
        } finally {
            LOCK.unlock();
        }
    }

    /**
     * Writes one node record to its own transfer file while holding LOCK.
     */
    public final void saveNode(NodeRecord nodeRecord) {
        long id = nodeRecord.id;
        LOCK.lock();
        try {
            // normalize() runs before the path is computed, so the file name comes from the
            // normalized path, and the stored record matches that name.
            nodeRecord.normalize();
            String strTransferDir = transferDir(id, nodeRecord.path);
            Base64Alphabet alphabet = Base64Codec.DEFAULT;
            ProtoCodec protoCodec = ProtoCodec.instance;
            String encoded = Base64Codec.encode(alphabet, protoCodec.encode((ValueSerializer) NodeRecord.Companion.serializer(), nodeRecord));
            writeFile(strTransferDir, id, encoded, LocalizedStrings.getTransferLabel());
        } finally {
            LOCK.unlock();
        }
    }

    /**
     * Appends Input records as new numbered batch files after the existing ones. Files that
     * already exist are never rewritten.
     */
    public final void appendEntries(long j, TransferMode transferMode, TransferResult transferResult, List list) {
        LOCK.lock();
        try {
            // An empty list writes nothing and does not even create the pending directory.
            if (!list.isEmpty()) {
                MiscUtils2.createDirectories(pendingDir(j, transferMode, transferResult));
                // Start number is one more than the integer before the first '.' in the last name
                // listEntries returns, e.g. a file numbered 41 gives 42. It stays 1 when there is
                // no file or that text is not an integer.
                List listExisting = listEntries(j, transferMode, transferResult);
                // Worked example: 600 records with a last existing file numbered 41 produce three
                // files numbered 42, 43 and 44, holding 256, 256 and 88 records.
                String strLastEntry = listExisting.isEmpty() ? null : (String) listExisting.get(listExisting.size() - 1);
                int iIntValue = 1;
                if (strLastEntry != null) {
                    int dotIndex = strLastEntry.indexOf('.');
                    // The number text is trimmed before it is parsed, so padding around the digits
                    // does not stop the parse.
                    Integer numParsed = StringOps.toIntOrNull(10, (dotIndex >= 0 ? strLastEntry.substring(0, dotIndex) : strLastEntry).trim());
                    if (numParsed != null) {
                        iIntValue = 1 + numParsed.intValue();
                    }
                }
                // Each chunk of at most 256 records becomes one file. The number goes up by one
                // per chunk.
                ArrayList chunks = CollectionUtils.chunked(list, 256);
                int size = chunks.size();
                int index = 0;
                while (index < size) {
                    Object chunk = chunks.get(index);
                    index++;
                    Iterable list2 = (List) chunk;
                    int iNext = iIntValue + 1;
                    // The name is the number padded to width 6 by TextUtils.padStart, followed by
                    // ".pb64l". This fixed width is what lets listEntries sort files by name.
                    String strFileName = TextUtils.padStart(6, String.valueOf(iIntValue)) + ".pb64l";
                    ArrayList objArr = new ArrayList<>(ListUtils.collectionSizeOrDefault(list2, 10));
                    for (Input record : (Iterable<Input>) list2) {
                        Base64Alphabet alphabet = Base64Codec.DEFAULT;
                        ProtoCodec protoCodec = ProtoCodec.instance;
                        objArr.add(Base64Codec.encode(alphabet, protoCodec.encode((ValueSerializer) Input.Companion.serializer(), record)));
                    }
                    // Each record is encoded on its own line, which is the form that countEntries,
                    // readFileNodes and readNode read back line by line.
                    String strJoined = CollectionUtils.joinToString(objArr, "\n", null, "\n", null, 58);
                    String strEntryPath = entryPath(j, transferMode, transferResult, strFileName);
                    writeFile(strEntryPath, j, strJoined, LocalizedStrings.getPendingLabel());
                    iIntValue = iNext;
                }
            }
        } finally {
            LOCK.unlock();
        }
    }

    /**
     * Removes all of a task's stored state while holding LOCK.
     */
    public final void deleteTask(long j) {
        LOCK.lock();
        try {
            String strTaskDir = taskDir(j);
            // The cache keys are removed first, even when the policy check below denies access to
            // the file system.
            ListHelpers.removeMatching((Iterable) this.cache.keySet(), new WorkSpecQuery(2, j));
            if (PolicyChecker.isAllowed(AccessPolicy.Allowed)) {
                // If the task directory does not exist, or its existence check fails, nothing is
                // deleted.
                Object exists = ComposeRuntimeUtils.attempt(new FileOperation2(strTaskDir, 18), new PathErrorHandler(strTaskDir, 3));
                if ((Boolean) (ResultBox.exceptionOrNull(exists) != null ? Boolean.FALSE : exists)) {
                    Object result;
                    try {
                        MiscUtils2.deleteRecursively(strTaskDir);
                        result = UnitValue.INSTANCE;
                    } catch (Throwable th) {
                        result = new Failure(th);
                    }
                    // A failed recursive delete is logged with the task id and the directory, and
                    // is not thrown. Part of the directory may remain after a failure.
                    Throwable th = ResultBox.exceptionOrNull(result);
                    if (th != null) {
                        StringTable table = (StringTable) LocalizedStrings.BY_LOCALE.get(Locales.current());
                        TaskMessage template;
                        if (table != null) {
                            switch (table.variant) {
                                case 0:
                                    template = StringTable.TASK_DELETE_FAILED;
                                    break;
                                default:
                                    template = StringTable.TASK_DELETE_FAILED_ALT;
                                    break;
                            }
                            if (template == null) {
                                template = StringTable.TASK_DELETE_FAILED;
                            }
                        } else {
                            template = StringTable.TASK_DELETE_FAILED;
                        }
                        String[] args = new String[2];
                        args[0] = String.valueOf(j);
                        args[1] = strTaskDir;
                        String message = UtilitiesKt.get(args, template.pattern);
                        String strTimestamp = ComposeRuntimeUtils.timestamp();
                        Logger2.log(LogLevel.ERROR, th, "[" + SessionHelper.formatTimestamp() + "] [ERROR] [" + strTimestamp + "] " + message);
                    }
                }
            }
        } finally {
            LOCK.unlock();
        }
    }

    /**
     * Counts the non-blank lines across pending batch files. A null mode or a null result means
     * all values of that enum, and the method recurses over them to add up the counts.
     */
    public final int countEntries(long j, TransferMode transferMode, TransferResult transferResult) {
        // Example: null mode and null result sum over 3 modes times 3 results, which is 9 leaf
        // calls that each list and read their own directory.
        if (transferMode == null) {
            int i = 0;
            Iterator it = TransferMode.ENTRIES.iterator();
            while (it.hasNext()) {
                i += countEntries(j, (TransferMode) it.next(), transferResult);
            }
            return i;
        }
        if (transferResult == null) {
            int i5 = 0;
            Iterator it2 = TransferResult.ENTRIES.iterator();
            while (it2.hasNext()) {
                i5 += countEntries(j, transferMode, (TransferResult) it2.next());
            }
            return i5;
        }
        int i2 = 0;
        // A read failure of any batch file comes out of readLines as an IllegalStateException and
        // ends the whole count.
        for (String str : (List<String>) listEntries(j, transferMode, transferResult)) {
            // The flag is false, so counting neither uses nor fills the cache and always reads the
            // files from disk.
            List listLines = readLines(new WorkSpecLong(j, transferMode, transferResult, str), entryPath(j, transferMode, transferResult, str), j, false);
            int i3 = 0;
            if (!listLines.isEmpty()) {
                Iterator lineIterator = listLines.iterator();
                while (lineIterator.hasNext()) {
                    // Blank lines are skipped. If the per-file count wraps past Integer.MAX_VALUE
                    // to a negative value, ListUtils.throwCountOverflow() is called.
                    if (!TextUtils.isBlank((String) lineIterator.next()) && ++i3 < 0) {
                        ListUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            i2 += i3;
        }
        return i2;
    }

    /**
     * Returns true as soon as any mode and result pair has at least one batch file.
     */
    public final boolean hasEntries(long j) {
        LOCK.lock();
        try {
            for (TransferMode transferMode : (Iterable<TransferMode>) TransferMode.ENTRIES) {
                Iterator it = ((Iterable) TransferResult.ENTRIES).iterator();
                while (it.hasNext()) {
                    // Only the file names are checked; no file is opened. A batch file that holds
                    // only blank lines still counts as an entry.
                    if (!listEntries(j, transferMode, (TransferResult) it.next()).isEmpty()) {
                        return true;
                    }
                }
            }
            return false;
        } finally {
            LOCK.unlock();
        }
    }

    /**
     * The same listing as listEntries, but taken while holding LOCK.
     */
    public final List listEntriesLocked(long j, TransferMode transferMode, TransferResult transferResult) {
        LOCK.lock();
        try {
            return listEntries(j, transferMode, transferResult);
        } finally {
            LOCK.unlock();
        }
    }

    /**
     * Returns the stored payload, or null when the policy denies access, the file is missing, or
     * the read or decode fails. Failures are logged, not thrown.
     */
    public final byte[] readCopyValidation(long j) {
        LOCK.lock();
        try {
            // The same file name that writeCopyValidation writes under the task directory.
            String str = taskDir(j) + File.separator + "copy-validation.pb64";
            String strValidationLabel = LocalizedStrings.getValidationLabel();
            Long lValueOf = Long.valueOf(j);
            Object objDecoded = null;
            if (PolicyChecker.isAllowed(AccessPolicy.Allowed)) {
                Object exists = ComposeRuntimeUtils.attempt(new FileOperation2(str, 18), new PathErrorHandler(str, 3));
                if ((Boolean) (ResultBox.exceptionOrNull(exists) != null ? Boolean.FALSE : exists)) {
                    Object objRead;
                    try {
                        Object objBytes = ContentAccess.readBytes(str);
                        Throwable th = ResultBox.exceptionOrNull(objBytes);
                        if (th != null) {
                            throw th;
                        }
                        String utf8String = StringOps.toUtf8String((byte[]) objBytes);
                        byte[] bytes = Base64Codec.decode(Base64Codec.DEFAULT, TextUtils.trimWhitespace(utf8String).toString());
                        objRead = ProtoCodec.instance.decode((ValueSerializer) CopyValidationSnapshot.Companion.serializer(), bytes);
                    } catch (Throwable th) {
                        objRead = new Failure(th);
                    }
                    Throwable th2 = ResultBox.exceptionOrNull(objRead);
                    if (th2 != null) {
                        String message = LocalizedStrings.getReadFailedMessage().format(strValidationLabel, str, lValueOf.toString());
                        String strTimestamp = ComposeRuntimeUtils.timestamp();
                        Logger2.log(LogLevel.ERROR, th2, "[" + SessionHelper.formatTimestamp() + "] [ERROR] [" + strTimestamp + "] " + message);
                    }
                    // A failed read leaves objDecoded null, which the null check below turns into
                    // a null return.
                    if (!(objRead instanceof Failure)) {
                        objDecoded = objRead;
                    }
                }
            }
            CopyValidationSnapshot copyValidationSnapshot = (CopyValidationSnapshot) objDecoded;
            if (copyValidationSnapshot == null) {
                return null;
            }
            // A snapshot that decodes but has a version other than 1 throws instead of returning
            // its payload.
            if (copyValidationSnapshot.version != 1) {
                throw new IllegalStateException("Unsupported copy validation snapshot");
            }
            return copyValidationSnapshot.payload;
        } finally {
            LOCK.unlock();
        }
    }

    /**
     * Reads the OperationResult from meta.pb64, returning null when it is absent or cannot be read
     * or decoded.
     */
    public final OperationResult readOperationResult(long j) {
        LOCK.lock();
        try {
            String strMetaPath = metaPath(j);
            // The validation label is the one used in the log message for a read failure of the
            // meta file.
            String strValidationLabel = LocalizedStrings.getValidationLabel();
            Long lValueOf = Long.valueOf(j);
            Object objDecoded = null;
            if (PolicyChecker.isAllowed(AccessPolicy.Allowed)) {
                Object exists = ComposeRuntimeUtils.attempt(new FileOperation2(strMetaPath, 18), new PathErrorHandler(strMetaPath, 3));
                if ((Boolean) (ResultBox.exceptionOrNull(exists) != null ? Boolean.FALSE : exists)) {
                    Object objRead;
                    try {
                        Object objBytes = ContentAccess.readBytes(strMetaPath);
                        Throwable th = ResultBox.exceptionOrNull(objBytes);
                        if (th != null) {
                            throw th;
                        }
                        String utf8String = StringOps.toUtf8String((byte[]) objBytes);
                        byte[] bytes = Base64Codec.decode(Base64Codec.DEFAULT, TextUtils.trimWhitespace(utf8String).toString());
                        objRead = ProtoCodec.instance.decode((ValueSerializer) OperationResult.Companion.serializer(), bytes);
                    } catch (Throwable th) {
                        objRead = new Failure(th);
                    }
                    Throwable th2 = ResultBox.exceptionOrNull(objRead);
                    if (th2 != null) {
                        String message = LocalizedStrings.getReadFailedMessage().format(strValidationLabel, strMetaPath, lValueOf.toString());
                        String strTimestamp = ComposeRuntimeUtils.timestamp();
                        Logger2.log(LogLevel.ERROR, th2, "[" + SessionHelper.formatTimestamp() + "] [ERROR] [" + strTimestamp + "] " + message);
                    }
                    if (!(objRead instanceof Failure)) {
                        objDecoded = objRead;
                    }
                }
            }
            return (OperationResult) objDecoded;
        } finally {
            LOCK.unlock();
        }
    }

    /**
     * Collects up to i decoded entries, reading the batch files in sorted order. A limit of 0 or
     * less returns the empty constant without touching disk.
     */
    public final List readFileNodes(long j, TransferMode transferMode, TransferResult transferResult, int i) {
        LOCK.lock();
        try {
            // The check runs inside the try block, so LOCK is still released by the finally
            // clause.
            if (i <= 0) {
                return Collections2.EMPTY_OBJECTS;
            }
            ArrayList objArr = new ArrayList<>();
            entries:
            for (String str : (List<String>) listEntries(j, transferMode, transferResult)) {
                // Reads with the cache flag set, so lines already cached for a file are reused
                // rather than read again from disk.
                List listLines = readLines(new WorkSpecLong(j, transferMode, transferResult, str), entryPath(j, transferMode, transferResult, str), j, true);
                FilteringSequence filtered = ListUtil.filter(CollectionUtils.asSequence(listLines), new ChunkFilter(9));
                FilteringSequenceIterator it = new FilteringSequenceIterator(filtered);
                while (it.hasNext()) {
                    String line = (String) it.next();
                    objArr.add(new FileNode(str, readInput(line, j, transferMode, str)));
                    // The labeled break stops both loops once the limit is reached. Example: with
                    // i = 3, a first file of 2 lines and a second of 5, the result is both lines
                    // of the first file and the first line of the second.
                    if (objArr.size() >= i) {
                        break entries;
                    }
                }
            }
            return objArr;
        } finally {
            LOCK.unlock();
        }
    }

    /**
     * Reads back run.pb64 under LOCK. It returns null on a missing file or on a read or decode
     * failure, and logs the failure with the run label.
     */
    public final FileEntry2 readRun(long j) {
        LOCK.lock();
        try {
            String strRunPath = runPath(j);
            StringTable table = (StringTable) LocalizedStrings.BY_LOCALE.get(Locales.current());
            String str;
            if (table == null || (str = table.runLabel()) == null) {
                str = StringTable.RUN_LABEL;
            }
            Long lValueOf = Long.valueOf(j);
            Object objDecoded = null;
            if (PolicyChecker.isAllowed(AccessPolicy.Allowed)) {
                Object exists = ComposeRuntimeUtils.attempt(new FileOperation2(strRunPath, 18), new PathErrorHandler(strRunPath, 3));
                if ((Boolean) (ResultBox.exceptionOrNull(exists) != null ? Boolean.FALSE : exists)) {
                    Object objRead;
                    try {
                        Object objBytes = ContentAccess.readBytes(strRunPath);
                        Throwable th = ResultBox.exceptionOrNull(objBytes);
                        if (th != null) {
                            throw th;
                        }
                        String utf8String = StringOps.toUtf8String((byte[]) objBytes);
                        byte[] bytes = Base64Codec.decode(Base64Codec.DEFAULT, TextUtils.trimWhitespace(utf8String).toString());
                        objRead = ProtoCodec.instance.decode((ValueSerializer) FileEntry2.Companion.serializer(), bytes);
                    } catch (Throwable th) {
                        objRead = new Failure(th);
                    }
                    Throwable th2 = ResultBox.exceptionOrNull(objRead);
                    if (th2 != null) {
                        String message = LocalizedStrings.getReadFailedMessage().format(str, strRunPath, lValueOf.toString());
                        String strTimestamp = ComposeRuntimeUtils.timestamp();
                        Logger2.log(LogLevel.ERROR, th2, "[" + SessionHelper.formatTimestamp() + "] [ERROR] [" + strTimestamp + "] " + message);
                    }
                    if (!(objRead instanceof Failure)) {
                        objDecoded = objRead;
                    }
                }
            }
            return (FileEntry2) objDecoded;
        } finally {
            LOCK.unlock();
        }
    }

    /**
     * Returns the first non-blank line of one batch file as a FileNode, or null. It takes no lock,
     * and a line that does not decode throws from readInput.
     */
    public final FileNode readNode(long j, TransferMode transferMode, TransferResult transferResult, String str) {
        String strEntryPath = entryPath(j, transferMode, transferResult, str);
        WorkSpecLong workSpecLong = new WorkSpecLong(j, transferMode, transferResult, str);
        boolean allowed = PolicyChecker.isAllowed(AccessPolicy.Allowed);
        if (allowed) {
            Object exists = FileChecks.check(strEntryPath, new FileOperation2(strEntryPath, 18));
            if ((Boolean) (ResultBox.exceptionOrNull(exists) != null ? Boolean.FALSE : exists)) {
                // The cached lines are used when present, so the result can come from memory
                // rather than from the file on disk.
                Iterator it = readLines(workSpecLong, strEntryPath, j, true).iterator();
                String str2;
                while (true) {
                    if (!it.hasNext()) {
                        str2 = null;
                        break;
                    }
                    str2 = (String) it.next();
                    if (!TextUtils.isBlank(str2)) {
                        break;
                    }
                }
                // A file that exists but has only blank lines gets the NO_ENTRY_FOUND label, which
                // logFailure uses for its log line.
                if (str2 == null) {
                    // No usable line left: drop the file and its cached lines
                    StringTable table = (StringTable) LocalizedStrings.BY_LOCALE.get(Locales.current());
                    String label;
                    if (table != null) {
                        switch (table.variant) {
                            case 0:
                                label = StringTable.NO_ENTRY_FOUND;
                                break;
                            default:
                                label = StringTable.NO_ENTRY_FOUND_ALT;
                                break;
                        }
                        if (label == null) {
                            label = StringTable.NO_ENTRY_FOUND;
                        }
                    } else {
                        label = StringTable.NO_ENTRY_FOUND;
                    }
                    // logFailure logs only if its call on the path fails. The cache key is removed
                    // either way.
                    logFailure(j, strEntryPath, label);
                    this.cache.remove(workSpecLong);
                    return null;
                }
                return new FileNode(str, readInput(str2, j, transferMode, str));
            }
        }
        // Reached when the policy denies access or the file is missing. The stale cached lines for
        // that key are dropped so they are not served later.
        this.cache.remove(workSpecLong);
        return null;
    }

    /**
     * Returns every line of the file. With z set, the cache is checked first, and a successful
     * read is stored there; the same list object is both stored and returned.
     */
    public final List readLines(WorkSpecLong workSpecLong, String str, long j, boolean z) {
        // With z false, the cache is neither read nor written, which is how countEntries always
        // reads the files fresh.
        if (z) {
            List<String> list = this.cache.get(workSpecLong);
            if (list != null) {
                return list;
            }
        }
        Object objResult;
        try {
            objResult = ContentAccess.readList(str);
        } catch (Throwable th) {
            objResult = new Failure(th);
        }
        Throwable th = ResultBox.exceptionOrNull(objResult);
        if (th == null) {
            List list2 = (List) objResult;
            // Only successful reads are cached. A failure never leaves an entry, so the next call
            // tries the disk again.
            if (z) {
                this.cache.put(workSpecLong, list2);
            }
            return list2;
        }
        StringTable table = (StringTable) LocalizedStrings.BY_LOCALE.get(Locales.current());
        TaskMessage logTemplate;
        if (table != null) {
            switch (table.variant) {
                case 0:
                    logTemplate = StringTable.READ_FAILED;
                    break;
                default:
                    logTemplate = StringTable.READ_FAILED_ALT;
                    break;
            }
            if (logTemplate == null) {
                logTemplate = StringTable.READ_FAILED;
            }
        } else {
            logTemplate = StringTable.READ_FAILED;
        }
        String[] logArgs = new String[2];
        logArgs[0] = str;
        logArgs[1] = String.valueOf(j);
        String logMessage = UtilitiesKt.get(logArgs, logTemplate.pattern);
        String strTimestamp = ComposeRuntimeUtils.timestamp();
        String line = CursorValues.builder("[", SessionHelper.formatTimestamp(), "] [ERROR] [", strTimestamp, "] ").append(logMessage).toString();
        Logger2.log(LogLevel.ERROR, th, line);
        // After the READ_FAILED log line, a READ_ABORTED message built from the task id and the
        // path is thrown with the read error as its cause. The method never returns null.
        StringTable table2 = (StringTable) LocalizedStrings.BY_LOCALE.get(Locales.current());
        ReadMessage errorTemplate;
        if (table2 != null) {
            switch (table2.variant) {
                case 0:
                    errorTemplate = StringTable.READ_ABORTED;
                    break;
                default:
                    errorTemplate = StringTable.READ_ABORTED_ALT;
                    break;
            }
            if (errorTemplate == null) {
                errorTemplate = StringTable.READ_ABORTED;
            }
        } else {
            errorTemplate = StringTable.READ_ABORTED;
        }
        String[] errorArgs = new String[2];
        errorArgs[0] = String.valueOf(j);
        errorArgs[1] = str;
        throw new IllegalStateException(UtilitiesKt.get(errorArgs, errorTemplate.pattern), th);
    }

    /**
     * Writes the snapshot under LOCK, then reads it back, because writeFile reports no failure to
     * its caller.
     */
    public final void writeCopyValidation(long j, byte[] bArr) {
        LOCK.lock();
        try {
            String str = taskDir(j) + File.separator + "copy-validation.pb64";
            CopyValidationSnapshot copyValidationSnapshot = new CopyValidationSnapshot(bArr);
            Base64Alphabet alphabet = Base64Codec.DEFAULT;
            ProtoCodec protoCodec = ProtoCodec.instance;
            CopyValidationSnapshotCompanion companion = CopyValidationSnapshot.Companion;
            String encoded = Base64Codec.encode(alphabet, protoCodec.encode((ValueSerializer) companion.serializer(), copyValidationSnapshot));
            writeFile(str, j, encoded, LocalizedStrings.getValidationLabel());
            // Read the snapshot back to verify it was persisted
            String strValidationLabel = LocalizedStrings.getValidationLabel();
            Long lValueOf = Long.valueOf(j);
            Object objDecoded = null;
            if (PolicyChecker.isAllowed(AccessPolicy.Allowed)) {
                Object exists = ComposeRuntimeUtils.attempt(new FileOperation2(str, 18), new PathErrorHandler(str, 3));
                if ((Boolean) (ResultBox.exceptionOrNull(exists) != null ? Boolean.FALSE : exists)) {
                    Object objRead;
                    try {
                        Object objBytes = ContentAccess.readBytes(str);
                        Throwable th = ResultBox.exceptionOrNull(objBytes);
                        if (th != null) {
                            throw th;
                        }
                        byte[] bytes = Base64Codec.decode(alphabet, TextUtils.trimWhitespace(StringOps.toUtf8String((byte[]) objBytes)).toString());
                        objRead = protoCodec.decode((ValueSerializer) companion.serializer(), bytes);
                    } catch (Throwable th) {
                        objRead = new Failure(th);
                    }
                    Throwable th2 = ResultBox.exceptionOrNull(objRead);
                    if (th2 != null) {
                        String message = LocalizedStrings.getReadFailedMessage().format(strValidationLabel, str, lValueOf.toString());
                        String strTimestamp = ComposeRuntimeUtils.timestamp();
                        Logger2.log(LogLevel.ERROR, th2, "[" + SessionHelper.formatTimestamp() + "] [ERROR] [" + strTimestamp + "] " + message);
                    }
                    if (!(objRead instanceof Failure)) {
                        objDecoded = objRead;
                    }
                }
            }
            // The method returns normally only when the read-back payload equals the payload
            // passed in, byte for byte. A missing file, a decode failure, a denied policy check or
            // different bytes all end in the IllegalStateException.
            CopyValidationSnapshot storedSnapshot = (CopyValidationSnapshot) objDecoded;
            if (storedSnapshot != null) {
                byte[] storedPayload = storedSnapshot.payload;
                if (storedPayload != null && Arrays.equals(storedPayload, bArr)) {
                    return;
                }
            }
            throw new IllegalStateException("Could not persist copy validation snapshot");
        } finally {
            LOCK.unlock();
        }
    }

    /**
     * Encodes the OperationResult under LOCK and replaces meta.pb64 for its id. A write failure is
     * only logged, and the validation label is used for it.
     */
    public final void writeOperationResult(OperationResult operationResult) {
        long id = operationResult.id;
        LOCK.lock();
        try {
            String strMetaPath = metaPath(id);
            Base64Alphabet alphabet = Base64Codec.DEFAULT;
            ProtoCodec protoCodec = ProtoCodec.instance;
            String encoded = Base64Codec.encode(alphabet, protoCodec.encode((ValueSerializer) OperationResult.Companion.serializer(), operationResult));
            writeFile(strMetaPath, id, encoded, LocalizedStrings.getValidationLabel());
        } finally {
            LOCK.unlock();
        }
    }
}
