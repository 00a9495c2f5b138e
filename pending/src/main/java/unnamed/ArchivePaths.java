/*
 * Validates and normalizes the relative paths, sizes and counts of an archive format, and reads
 * big-endian ints from raw bytes. normalizePath is the shared gate: resolvePath, decodeHeader,
 * validateEntries and validateHeader all send paths through it. When a check fails, the code
 * reports a message through Logger4.report and then returns null, 0 or nothing. The one explicit
 * throw is for an unknown header kind. validateEntries stops at the first problem it finds, so the
 * order of its checks decides which message a bad list gets.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ArchivePaths {

    /**
     * Every method here is static, so this instance carries no state.
     */
    public static final ArchivePaths INSTANCE = new ArchivePaths();
    public static final byte[] HEADER_MAGIC;

    static {
        // Arrays.copyOf pads the empty array out to five zero bytes, so only the last one is set
        // explicitly.
        byte[] magic = Arrays.copyOf(new byte[]{}, 5);
        magic[4] = 2;
        HEADER_MAGIC = magic;
    }

    /**
     * sourcePath is normalized before it is joined, so a bad source path is reported first. The
     * result then depends on baseRoot. When the tab.u0 check on baseRoot is false,
     * DescriptorHelper.joinPaths combines baseRoot, archivePath and joined. Otherwise the loop
     * below decides whether archivePath is put in front.
     */
    public static String resolvePath(String basePath, String sourcePath, String archivePath) {
        String trimmedBase;
        CharSequence trimmed;
        // getClass is called only for the NullPointerException it throws on a null argument; the
        // same idiom recurs throughout this class.
        basePath.getClass();
        sourcePath.getClass();
        archivePath.getClass();
        String normalizedSource = normalizePath(sourcePath);
        trimmed = tab.a1(basePath);
        trimmedBase = trimmed.toString();
        String baseRoot = tab.c1(trimmedBase, '/', '\\');
        // joined is built before the branch because all three return paths use it.
        String joined = abb.U(normalizedSource, "/", archivePath);
        if (!tab.u0(baseRoot)) {
            return DescriptorHelper.joinPaths(baseRoot, archivePath, joined);
        }
        // A base made only of separators stands for the root
        for (int i = 0; i < trimmedBase.length(); i++) {
            char current = trimmedBase.charAt(i);
            if (current == '/' || current == '\\') {
                // Example: with archivePath "/" and trimmedBase "//", the result is "/" followed
                // by joined; a base containing no '/' or '\\' returns joined unchanged.
                return archivePath.concat(joined);
            }
        }
        return joined;
    }

    public static String resolveWithSeparator(String basePath, String sourcePath) {
        String separator = File.separator;
        separator.getClass();
        // File.separator is "/" on Unix-like systems and "\\" on Windows; "/" replaces it only
        // when the tab.u0 check on it is true.
        return resolvePath(basePath, sourcePath, tab.u0(separator) ? "/" : separator);
    }

    /**
     * The bytes are decoded through format.a with ArchiveEntryHeader's serializer and then checked
     * by validateHeader, which throws IllegalArgumentException for an unknown kind.
     */
    public static ArchiveEntryHeader decodeHeader(byte[] bytes) {
        bytes.getClass();
        g39 format = g39.b;
        format.getClass();
        ArchiveEntryHeader header = (ArchiveEntryHeader) format.a((e86) ArchiveEntryHeader.Companion.serializer(), bytes);
        validateHeader(header);
        // validateHeader discards normalizePath's result, so it runs again here to put the
        // normalized relativePath into the returned header.
        return ArchiveEntryHeader.withRelativePath(header, normalizePath(header.relativePath));
    }

    /**
     * Zero gives an empty array. A negative size reports negativeLengthMessage and returns null
     * rather than letting new byte[] throw NegativeArraySizeException.
     */
    public static byte[] allocateBytes(int byteSize) {
        if (byteSize >= 0) {
            return new byte[byteSize];
        }
        LocaleEntry fallback = ErrorMessages.fallback;
        Logger4.report(ErrorMessages.negativeLengthMessage());
        return null;
    }

    /**
     * Runs its checks in a fixed order and stops at the first failure with a report and null:
     * backslash, empty, absolute, "." or ".." segment, then the rebuilt path not matching
     * stripped. A path that passes every check comes back as stripped.
     */
    public static String normalizePath(String path) {
        path.getClass();
        if (tab.f0(path, '\\')) {
            // Message choice, repeated for every check below: the current language code picks a
            // LocaleEntry. Variant 0 takes the base constant and any other variant takes the _ALT
            // constant. A missing entry or a null constant falls back to the base constant.
            LocaleEntry localeEntry = (LocaleEntry) ErrorMessages.entries.get(AppUtil.getLanguageCode());
            String message;
            if (localeEntry != null) {
                switch (localeEntry.variant) {
                    case 0:
                        message = LocaleEntry.BACKSLASH_IN_PATH;
                        break;
                    default:
                        message = LocaleEntry.BACKSLASH_IN_PATH_ALT;
                        break;
                }
                if (message == null) {
                    ErrorMessages.fallback.getClass();
                    message = LocaleEntry.BACKSLASH_IN_PATH;
                }
            } else {
                ErrorMessages.fallback.getClass();
                message = LocaleEntry.BACKSLASH_IN_PATH;
            }
            Logger4.report(message);
            return null;
        }
        String trimmed = tab.a1(path).toString();
        char[] separators = new char[1];
        int index = 0;
        separators[0] = '/';
        String stripped = tab.b1(trimmed, separators);
        // This check, tied to EMPTY_PATH, runs before the absolute-path test, so input failing
        // both reports only EMPTY_PATH.
        if (tab.u0(stripped)) {
            LocaleEntry localeEntry = (LocaleEntry) ErrorMessages.entries.get(AppUtil.getLanguageCode());
            String message;
            if (localeEntry != null) {
                switch (localeEntry.variant) {
                    case 0:
                        message = LocaleEntry.EMPTY_PATH;
                        break;
                    default:
                        message = LocaleEntry.EMPTY_PATH_ALT;
                        break;
                }
                if (message == null) {
                    ErrorMessages.fallback.getClass();
                    message = LocaleEntry.EMPTY_PATH;
                }
            } else {
                ErrorMessages.fallback.getClass();
                message = LocaleEntry.EMPTY_PATH;
            }
            Logger4.report(message);
            return null;
        }
        // Unlike the steps after it, this absolute-path test is given the original path, not
        // trimmed or stripped.
        if (!abb.X(path, "/", false) && !abb.X(path, "\\", false)) {
            // Parts for which tab.u0 is true are dropped before the dot-segment scan.
            Iterable parts = tab.I0(stripped, new char[]{}, 6);
            ArrayList segments = new ArrayList<>();
            for (Object part : parts) {
                if (!tab.u0((String) part)) {
                    segments.add(part);
                }
            }
            if (!segments.isEmpty()) {
                int size = segments.size();
                while (index < size) {
                    Object item = segments.get(index);
                    index++;
                    String segment = (String) item;
                    // Only "." and ".." stop the scan. The size is read once, which holds because
                    // segments does not change inside the loop.
                    if (!q26.q(segment, ".") && !q26.q(segment, "..")) {
                        continue;
                    }
                    LocaleEntry localeEntry = (LocaleEntry) ErrorMessages.entries.get(AppUtil.getLanguageCode());
                    String message;
                    if (localeEntry != null) {
                        switch (localeEntry.variant) {
                            case 0:
                                message = LocaleEntry.DOT_SEGMENT;
                                break;
                            default:
                                message = LocaleEntry.DOT_SEGMENT_ALT;
                                break;
                        }
                        if (message == null) {
                            ErrorMessages.fallback.getClass();
                            message = LocaleEntry.DOT_SEGMENT;
                        }
                    } else {
                        ErrorMessages.fallback.getClass();
                        message = LocaleEntry.DOT_SEGMENT;
                    }
                    Logger4.report(message);
                    return null;
                }
            }
            // stripped is returned only when the CollectionsKt.N0 result over the kept segments
            // with "/" equals it exactly.
            if (!CollectionsKt.N0(segments, "/", null, null, null, 62).equals(stripped)) {
                LocaleEntry localeEntry = (LocaleEntry) ErrorMessages.entries.get(AppUtil.getLanguageCode());
                String message;
                if (localeEntry != null) {
                    switch (localeEntry.variant) {
                        case 0:
                            message = LocaleEntry.NOT_NORMALIZED;
                            break;
                        default:
                            message = LocaleEntry.NOT_NORMALIZED_ALT;
                            break;
                    }
                    if (message == null) {
                        ErrorMessages.fallback.getClass();
                        message = LocaleEntry.NOT_NORMALIZED;
                    }
                } else {
                    ErrorMessages.fallback.getClass();
                    message = LocaleEntry.NOT_NORMALIZED;
                }
                Logger4.report(message);
                return null;
            }
            return stripped;
        }
        // Reached only when the absolute-path test on the raw path matched.
        LocaleEntry localeEntry = (LocaleEntry) ErrorMessages.entries.get(AppUtil.getLanguageCode());
        String message;
        if (localeEntry != null) {
            switch (localeEntry.variant) {
                case 0:
                    message = LocaleEntry.ABSOLUTE_PATH;
                    break;
                default:
                    message = LocaleEntry.ABSOLUTE_PATH_ALT;
                    break;
            }
            if (message == null) {
                ErrorMessages.fallback.getClass();
                message = LocaleEntry.ABSOLUTE_PATH;
            }
        } else {
            ErrorMessages.fallback.getClass();
            message = LocaleEntry.ABSOLUTE_PATH;
        }
        Logger4.report(message);
        return null;
    }

    /**
     * Reads four bytes big-endian. Example: bytes 00 00 01 02 at offset 0 give 0x0102 = 258. The &
     * 0xff masks stop negative bytes from sign-extending into the higher bits.
     */
    public static int readInt32(int offset, byte[] bytes) {
        bytes.getClass();
        if (offset >= 0 && offset + 4 <= bytes.length) {
            int high = (bytes[offset] & 0xff) << 24 | (bytes[offset + 1] & 0xff) << 16 | (bytes[offset + 2] & 0xff) << 8;
            return bytes[offset + 3] & 0xff | high;
        }
        LocaleEntry fallback = ErrorMessages.fallback;
        LocaleEntry localeEntry = (LocaleEntry) ErrorMessages.entries.get(AppUtil.getLanguageCode());
        String message;
        // The localized message is used when present, else READ_OUT_OF_RANGE. After reporting, 0
        // is returned.
        if (localeEntry == null || (message = localeEntry.readOutOfRangeMessage()) == null) {
            ErrorMessages.fallback.getClass();
            message = LocaleEntry.READ_OUT_OF_RANGE;
        }
        Logger4.report(message);
        return 0;
    }

    /**
     * Checks run in order: an empty list, the count, then per entry a blank source, the path, a
     * duplicate, a negative size, the per-entry size and the running total. The first failure is
     * reported and the method returns.
     */
    public static void validateEntries(List entries) {
        entries.getClass();
        if (entries.isEmpty()) {
            LocaleEntry localeEntry = (LocaleEntry) ErrorMessages.entries.get(AppUtil.getLanguageCode());
            String message;
            if (localeEntry != null) {
                switch (localeEntry.variant) {
                    case 0:
                        message = LocaleEntry.NO_ENTRIES;
                        break;
                    default:
                        message = LocaleEntry.NO_ENTRIES_ALT;
                        break;
                }
                if (message == null) {
                    ErrorMessages.fallback.getClass();
                    message = LocaleEntry.NO_ENTRIES;
                }
            } else {
                ErrorMessages.fallback.getClass();
                message = LocaleEntry.NO_ENTRIES;
            }
            Logger4.report(message);
            return;
        }
        // At most 512 entries, 1 MiB per file entry and 32 MiB in total
        if (entries.size() <= 512) {
            // The set holds the normalized paths of file entries only. Directories are never
            // added, so a directory never counts as a duplicate.
            Set paths = new LinkedHashSet<>();
            Iterator iterator = entries.iterator();
            long totalSize = 0L;
            while (iterator.hasNext()) {
                ArchiveEntryRequest entry = (ArchiveEntryRequest) iterator.next();
                if (tab.u0(entry.sourcePath)) {
                    LocaleEntry localeEntry = (LocaleEntry) ErrorMessages.entries.get(AppUtil.getLanguageCode());
                    String message;
                    if (localeEntry != null) {
                        switch (localeEntry.variant) {
                            case 0:
                                message = LocaleEntry.BLANK_SOURCE_PATH;
                                break;
                            default:
                                message = LocaleEntry.BLANK_SOURCE_PATH_ALT;
                                break;
                        }
                        if (message == null) {
                            ErrorMessages.fallback.getClass();
                            message = LocaleEntry.BLANK_SOURCE_PATH;
                        }
                    } else {
                        ErrorMessages.fallback.getClass();
                        message = LocaleEntry.BLANK_SOURCE_PATH;
                    }
                    Logger4.report(message);
                    return;
                }
                // Paths are normalized before the directory skip, so directory paths are checked
                // too.
                String relativePath = normalizePath(entry.relativePath);
                if (entry.isDirectory) {
                    continue;
                }
                // add returns false for a second file with the same normalized path. This is
                // tested before any size check on that entry.
                if (paths.add(relativePath)) {
                    long size = entry.size;
                    if (size >= 0L) {
                        if (size <= 1048576L) {
                            totalSize += size;
                            // Example: 33 files of exactly 1 MiB pass one by one, but the total
                            // reaches 33554432 after 32 files and 34603008 after the 33rd, which
                            // is reported.
                            if (totalSize <= 33554432L) {
                                continue;
                            }
                            LocaleEntry fallback = ErrorMessages.fallback;
                            Logger4.report(ErrorMessages.sizeLimitMessage());
                            return;
                        }
                        LocaleEntry localeEntry = (LocaleEntry) ErrorMessages.entries.get(AppUtil.getLanguageCode());
                        String message;
                        if (localeEntry != null) {
                            switch (localeEntry.variant) {
                                case 0:
                                    message = LocaleEntry.ENTRY_TOO_LARGE;
                                    break;
                                default:
                                    message = LocaleEntry.ENTRY_TOO_LARGE_ALT;
                                    break;
                            }
                            if (message == null) {
                                ErrorMessages.fallback.getClass();
                                message = LocaleEntry.ENTRY_TOO_LARGE;
                            }
                        } else {
                            ErrorMessages.fallback.getClass();
                            message = LocaleEntry.ENTRY_TOO_LARGE;
                        }
                        Logger4.report(message);
                        return;
                    }
                    LocaleEntry fallback = ErrorMessages.fallback;
                    LocaleEntry localeEntry = (LocaleEntry) ErrorMessages.entries.get(AppUtil.getLanguageCode());
                    String message;
                    if (localeEntry == null || (message = localeEntry.negativeSizeMessage()) == null) {
                        ErrorMessages.fallback.getClass();
                        message = LocaleEntry.NEGATIVE_SIZE;
                    }
                    Logger4.report(message);
                    return;
                }
                LocaleEntry fallback = ErrorMessages.fallback;
                LocaleEntry localeEntry = (LocaleEntry) ErrorMessages.entries.get(AppUtil.getLanguageCode());
                MessageTemplate template;
                if (localeEntry == null || (template = localeEntry.duplicatePathTemplate()) == null) {
                    ErrorMessages.fallback.getClass();
                    template = LocaleEntry.DUPLICATE_PATH;
                }
                template.getClass();
                String pattern = template.pattern;
                // The DUPLICATE_PATH pattern is filled with the clashing path; the break then
                // leads straight to the return below.
                Logger4.report(MessageFormatter.format(new String[]{relativePath}, pattern));
                break;
            }
            return;
        }
        LocaleEntry fallback = ErrorMessages.fallback;
        Logger4.report(ErrorMessages.tooManyEntriesMessage());
    }

    /**
     * Kind 1 needs a size from 0 to 33554432. Kind 2 needs size 0. Any other kind throws
     * IllegalArgumentException instead of reporting.
     */
    public static void validateHeader(ArchiveEntryHeader header) {
        header.getClass();
        long size = header.size;
        // The result is discarded; the call is made only for the reports normalizePath raises.
        normalizePath(header.relativePath);
        int kind = header.kind;
        if (kind != 1) {
            if (kind != 2) {
                LocaleEntry fallback = ErrorMessages.fallback;
                LocaleEntry localeEntry = (LocaleEntry) ErrorMessages.entries.get(AppUtil.getLanguageCode());
                String message;
                if (localeEntry == null || (message = localeEntry.unknownKindMessage()) == null) {
                    ErrorMessages.fallback.getClass();
                    message = LocaleEntry.UNKNOWN_ENTRY_KIND;
                }
                throw new IllegalArgumentException(message);
            }
            if (size != 0L) {
                LocaleEntry localeEntry = (LocaleEntry) ErrorMessages.entries.get(AppUtil.getLanguageCode());
                String message;
                if (localeEntry != null) {
                    switch (localeEntry.variant) {
                        case 0:
                            message = LocaleEntry.DIRECTORY_HAS_SIZE;
                            break;
                        default:
                            message = LocaleEntry.DIRECTORY_HAS_SIZE_ALT;
                            break;
                    }
                    if (message == null) {
                        ErrorMessages.fallback.getClass();
                        message = LocaleEntry.DIRECTORY_HAS_SIZE;
                    }
                } else {
                    ErrorMessages.fallback.getClass();
                    message = LocaleEntry.DIRECTORY_HAS_SIZE;
                }
                Logger4.report(message);
                return;
            }
        } else {
            if (size < 0L) {
                LocaleEntry fallback = ErrorMessages.fallback;
                LocaleEntry localeEntry = (LocaleEntry) ErrorMessages.entries.get(AppUtil.getLanguageCode());
                String message;
                if (localeEntry == null || (message = localeEntry.negativeSizeMessage()) == null) {
                    ErrorMessages.fallback.getClass();
                    message = LocaleEntry.NEGATIVE_SIZE;
                }
                Logger4.report(message);
                return;
            }
            // A single header is held only to the 32 MiB total, not to validateEntries' 1 MiB
            // per-entry limit. So a 2097152-byte header passes here.
            if (size > 33554432L) {
                LocaleEntry localeEntry = (LocaleEntry) ErrorMessages.entries.get(AppUtil.getLanguageCode());
                String message;
                if (localeEntry != null) {
                    switch (localeEntry.variant) {
                        case 0:
                            message = LocaleEntry.HEADER_SIZE_TOO_LARGE;
                            break;
                        default:
                            message = LocaleEntry.HEADER_SIZE_TOO_LARGE_ALT;
                            break;
                    }
                    if (message == null) {
                        ErrorMessages.fallback.getClass();
                        message = LocaleEntry.HEADER_SIZE_TOO_LARGE;
                    }
                } else {
                    ErrorMessages.fallback.getClass();
                    message = LocaleEntry.HEADER_SIZE_TOO_LARGE;
                }
                Logger4.report(message);
                return;
            }
        }
    }

    /**
     * Accepts codec 0 or 1, entryCount 1 to 512, totalBytes 0 to 33554432 and length 4 to
     * 167774212, all inclusive. The two byte limits share sizeLimitMessage, and an entryCount of 0
     * also reports tooManyEntriesMessage.
     */
    public static void validateOptions(ArchiveStreamHeader options) {
        options.getClass();
        int codec = options.codec;
        if (codec != 0 && codec != 1) {
            // The rejected codec value is appended to the message text.
            Logger4.report(TextConcat.append(codec, "unsupported FSAR compression codec: "));
            return;
        }
        int entryCount = options.entryCount;
        if (1 <= entryCount && entryCount < 513) {
            long totalBytes = options.totalBytes;
            if (0L <= totalBytes && totalBytes < 33554433L) {
                long length = options.length;
                if (4L <= length && length < 167774213L) {
                    return;
                }
                LocaleEntry fallback = ErrorMessages.fallback;
                Logger4.report(ErrorMessages.sizeLimitMessage());
                return;
            }
            LocaleEntry fallback = ErrorMessages.fallback;
            Logger4.report(ErrorMessages.sizeLimitMessage());
            return;
        }
        LocaleEntry fallback = ErrorMessages.fallback;
        Logger4.report(ErrorMessages.tooManyEntriesMessage());
    }
}
