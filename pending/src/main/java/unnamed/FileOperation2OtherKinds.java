package unnamed;

import android.system.Os;
import android.system.StructStat;

import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

import java.io.File;
import java.io.InputStream;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.util.List;
import java.util.Locale;

// Cases of FileOperation2 for kinds that nothing in the tree constructs; kept out of the build.
// Only kinds 4 and 18 are built (and 21, the default branch, only by PathPair, which nothing
// constructs).
public final class FileOperation2OtherKinds {
    /** The fields of FileOperation2 that these cases read. */
    static final class FileOperation2 {
    public final int mode;
    public final String path;

    public FileOperation2(String path, int mode) {
        this.mode = mode;
        this.path = path;
    }

    public final Object execute() {
        Object unit = UnitValue.INSTANCE;
        String path = this.path;
        switch (this.mode) {
            case 1: {
                SnapshotLock snapshotLock = FileIndex.lock;
                // The unlock sits in finally so the lock is released even if remove throws.
                snapshotLock.lock();
                try {
                    FileIndex.cache.remove(path);
                } finally {
                    snapshotLock.unlock();
                }
                return unit;
            }
            case 2: {
                Object checked = unit;
                // Only the empty string fails. Any other path yields unit.
                if (path.length() == 0) {
                    IllegalArgumentException illegalArgumentException = new IllegalArgumentException(FileName.getLocalizedText22());
                    checked = new OutcomeFailure(illegalArgumentException);
                }
                return new ResultBox(checked);
            }
            case 3: {
                Object checked = unit;
                if (path.length() == 0) {
                    IllegalArgumentException illegalArgumentException = new IllegalArgumentException(FileName.getLocalizedText22());
                    checked = new OutcomeFailure(illegalArgumentException);
                }
                return new ResultBox(checked);
            }
            case 5:
                // A null path skips apply but still returns unit.
                if (path != null) {
                    PathActions.apply(path);
                }
                return unit;
            case 7:
                return PathParser.parse(path);
            case 8: {
                File file = new File(path);
                Object info;
                if (file.exists()) {
                    info = FileInfoReader.read(file, true);
                } else {
                    info = new OutcomeFailure(new Exception(FileName.getLocalizedText19()));
                }
                return new ResultBox(info);
            }
            case 9: {
                File file = new File(path);
                Object created;
                // An existing path counts as success even when it is a regular file. mkdir creates
                // only the last segment, and a false result is returned as a value, not a failure.
                if (file.exists()) {
                    created = Boolean.TRUE;
                } else {
                    try {
                        created = file.mkdir();
                    } catch (SecurityException e) {
                        created = new OutcomeFailure(new StorageException(FileName.localizedText17()));
                    } catch (Exception e) {
                        created = new OutcomeFailure(new StorageException(e.getMessage()));
                    }
                }
                return new ResultBox(created);
            }
            case 10: {
                // This stays null only when a recoverable error was caught. A path naming no
                // partition yields 0, not a failure.
                Long totalSpace = null;
                try {
                    totalSpace = new File(path).getTotalSpace();
                } catch (Throwable e) {
                    // Non-recoverable throwables propagate to the caller.
                    if (!IoSupport.isRecoverable(e)) {
                        throw e;
                    }
                }
                Object space;
                if (totalSpace != null) {
                    space = totalSpace;
                } else {
                    space = new OutcomeFailure(new StorageException(FileName.localizedText15()));
                }
                return new ResultBox(space);
            }
            case 11: {
                Long freeSpace = null;
                try {
                    freeSpace = new File(path).getFreeSpace();
                } catch (Throwable e) {
                    if (!IoSupport.isRecoverable(e)) {
                        throw e;
                    }
                }
                Object space;
                if (freeSpace != null) {
                    space = freeSpace;
                } else {
                    space = new OutcomeFailure(new StorageException(FileName.localizedText15()));
                }
                return new ResultBox(space);
            }
            case 12: {
                String groupId = "";
                File file = new File(path);
                Object info;
                if (!file.exists()) {
                    info = new OutcomeFailure(new Exception(FileName.getLocalizedText19()));
                } else {
                    FileInfo basic = FileInfoReader.read(file, true);
                    Throwable error = ResultBox.failureCause(basic);
                    if (error == null) {
                        int permissions = 0;
                        String ownerId = "";
                        try {
                            // lstat describes a symlink itself rather than its target. If lstat
                            // throws, the details are still returned, with permissions 0 and empty
                            // ids.
                            StructStat stat = Os.lstat(path);
                            // permission bits only (rwx for owner, group, others)
                            permissions = stat.st_mode & 0x1ff;
                            ownerId = String.valueOf(stat.st_uid);
                            groupId = String.valueOf(stat.st_gid);
                        } catch (Throwable ignored) {
                            // ownership and mode keep whatever was read so far
                        }
                        info = new DetailedFileInfo(basic.name, basic.path, basic.size, basic.lastModified, basic.isDirectory, basic.isFile, basic.isHidden, permissions, ownerId, groupId, basic.canRead, basic.canWrite, basic.canExecute, basic.isSymlink);
                    } else {
                        info = new OutcomeFailure(error);
                    }
                }
                return new ResultBox(info);
            }
            case 13: {
                Object created;
                try {
                    File parentFile = new File(path).getParentFile();
                    // The mkdirs result is ignored. If the parents are still missing, openForWrite
                    // fails and that error is returned.
                    if (parentFile != null && !parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    // The stream is opened only for its side effect and is closed at once.
                    AppUtils2.openForWrite(path, true).close();
                    created = Boolean.TRUE;
                } catch (Exception e) {
                    // Only the message of the original exception is kept.
                    created = new OutcomeFailure(new Exception(e.getMessage()));
                }
                return new ResultBox(created);
            }
            case 14: {
                File file = new File(path);
                Object deleted;
                if (!file.exists()) {
                    deleted = new OutcomeFailure(new Exception(FileName.getLocalizedText19()));
                } else {
                    try {
                        if (file.delete()) {
                            deleted = Boolean.TRUE;
                        } else {
                            // The file exists but delete returned false, which gets a separate
                            // message from the missing-file case.
                            deleted = new OutcomeFailure(new Exception(FileName.getLocalizedText18()));
                        }
                    } catch (SecurityException e) {
                        deleted = new OutcomeFailure(new StorageException(FileName.localizedText17()));
                    } catch (Exception e) {
                        deleted = new OutcomeFailure(new Exception(e.getMessage()));
                    }
                }
                return new ResultBox(deleted);
            }
            case 15: {
                // reads the file through its channel, closing both the reader and the channel
                Object lines;
                try {
                    FileChannel channel = AppUtils2.openChannel(path);
                    try {
                        InputStream stream = Channels.newInputStream(channel);
                        Source source = Okio.source(stream);
                        BufferedSource input = Okio.buffer(source);
                        try {
                            lines = IoSupport.readLines(input);
                        } catch (Throwable e) {
                            // Closes the reader while keeping e as the exception that propagates.
                            // The outer handler then closes the channel, so the reader closes
                            // first and the channel last.
                            CloseableHelpers.closeAfterError(input, e);
                            throw e;
                        }
                        input.close();
                    } catch (Throwable e) {
                        CloseableHelpers.closeAfterError(channel, e);
                        throw e;
                    }
                    channel.close();
                } catch (Throwable e) {
                    // Any throwable, including one from close, becomes a failure.
                    lines = new OutcomeFailure(e);
                }
                Throwable error = ResultBox.failureCause(lines);
                if (error == null) {
                    return new ResultBox((List) lines);
                }
                return new ResultBox(new OutcomeFailure(error));
            }
            case 16: {
                // reads the whole file into memory once its size has been accepted
                Object content;
                try {
                    FileChannel channel = AppUtils2.openChannel(path);
                    try {
                        // The size is checked before any byte is read. A rejected size is returned
                        // as the failure without reading the file.
                        Throwable sizeError = ResultBox.failureCause(IoSupport.checkSize(channel.size()));
                        if (sizeError == null) {
                            InputStream stream = Channels.newInputStream(channel);
                            Source source = Okio.source(stream);
                            BufferedSource input = Okio.buffer(source);
                            try {
                                Buffer buffer = input.getBuffer();
                                // Drains the whole source into the reader's own buffer, then takes
                                // all of it: a 10-byte file yields a 10-byte array.
                                buffer.writeAll(source);
                                content = buffer.readByteArray(buffer.size());
                            } catch (Throwable e) {
                                CloseableHelpers.closeAfterError(input, e);
                                throw e;
                            }
                            input.close();
                        } else {
                            content = new OutcomeFailure(sizeError);
                        }
                    } catch (Throwable e) {
                        CloseableHelpers.closeAfterError(channel, e);
                        throw e;
                    }
                    channel.close();
                } catch (SecurityException e) {
                    content = new OutcomeFailure(new StorageException(FileName.localizedText17()));
                } catch (Exception e) {
                    content = new OutcomeFailure(new Exception(e.getMessage()));
                }
                return new ResultBox(content);
            }
            case 17: {
                Object listing = DirectoryLister.list(path, true);
                // A listing is unwrapped to its entries. A failure passes through unchanged.
                Object entries = !(listing instanceof OutcomeFailure) ? ((ListingResult) listing).entries : listing;
                return new ResultBox(entries);
            }
            case 19:
                return new ResultBox(DirectoryLister.list(path, false));
            case 20: {
                Object info;
                try {
                    // The lstat result is discarded. The call is there only so a path that cannot
                    // be stat'ed throws and is caught below.
                    Os.lstat(path);
                    info = FileInfoReader.read(new File(path), true);
                    // Turns a failure from read into an exception, so the catch below wraps every
                    // error the same way.
                    ResultHelpers.throwIfFailure(info);
                } catch (Throwable e) {
                    info = new OutcomeFailure(e);
                }
                return new ResultBox(info);
            }
            default:
                // A null path gives SegmentPath.EMPTY. Otherwise the path is split on '/', and a
                // path like "/a//b/" gives the segments "a" and "b".
                if (path != null) {
                    // splits the path on '/' and skips empty segments
                    GrowableArray segments = new GrowableArray(6);
                    int start = 0;
                    while (true) {
                        int slash = StringSearch.indexOfChar(path, '/', start, 4);
                        if (slash <= -1) {
                            break;
                        }
                        // Equal start and slash means an empty segment, from a leading, doubled or
                        // trailing slash, so nothing is added.
                        if (start < slash) {
                            segments.add(PathSegments.create(path.substring(start, slash)));
                        }
                        start = slash + 1;
                    }
                    // Picks up the text after the last slash. A path with no slash at all becomes
                    // a single segment.
                    if (start < path.length()) {
                        segments.add(PathSegments.create(path.substring(start)));
                    }
                    String[] items = (String[]) segments.items;
                    if (items != null) {
                        return new SegmentPath(items, segments.size);
                    }
                }
                return SegmentPath.EMPTY;
        }
    }
    }
}
