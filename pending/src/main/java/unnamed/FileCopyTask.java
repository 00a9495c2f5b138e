/*
 * Coroutine body that writes the contents of a local FileChannel to a remote path, with kind
 * choosing the transport: 0 for an SFTP session through FileStore, and any other value for a share
 * through SmbFileStore. q makes a fresh copy bound to its session or share argument through u,
 * then runs that copy with w. u stores the argument in L$0 so that w can read it. Both branches
 * hand the input stream, the remote sink, $offset and the $createScope callback to
 * LineSearch.copyStream. Every opened resource is then closed in reverse order, and close errors
 * are attached as suppressed when the copy fails.
 */
package unnamed;

import java.io.InputStream;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.util.EnumSet;
import java.util.Set;

public final class FileCopyTask extends heb implements u65 {
    public final FileChannel $channel;
    public final u65 $createScope;
    public final long $offset;
    public final String $remotePath;
    public final Object $this_toDest;
    /**
     * Set by u to the SftpSession or a38 share that the body works on, and read at the start of w.
     */
    public Object L$0;
    /**
     * Kind 0 selects SFTP and any other value selects the share branch. u builds its copy with
     * kind 0 or 1 to match, so kind 5 yields a copy of kind 1.
     */
    public final int kind;

    public FileCopyTask(Object fileSystem, String str, FileChannel fileChannel, long j, u65 callback, nl1 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.$this_toDest = fileSystem;
        this.$remotePath = str;
        this.$channel = fileChannel;
        this.$offset = j;
        this.$createScope = callback;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        int i = this.kind;
        pnc unit = pnc.a;
        switch (i) {
            case 0:
                ((FileCopyTask) u((nl1) CompletionBridge.of(obj2), (SftpSession) obj)).w(unit);
                // The copy's w result is discarded, and q returns TRUE whenever w returns without
                // throwing.
                return Boolean.TRUE;
            default:
                ((FileCopyTask) u((nl1) CompletionBridge.of(obj2), (a38) obj)).w(unit);
                return Boolean.TRUE;
        }
    }

    @Override
    public final nl1 u(nl1 completion, Object obj) {
        switch (this.kind) {
            case 0: {
                u65 callback = this.$createScope;
                FileCopyTask fileCopyTask = new FileCopyTask((FileStore) this.$this_toDest, this.$remotePath, this.$channel, this.$offset, callback, completion, 0);
                fileCopyTask.L$0 = obj;
                return fileCopyTask;
            }
            default: {
                u65 callback = this.$createScope;
                FileCopyTask fileCopyTask = new FileCopyTask((SmbFileStore) this.$this_toDest, this.$remotePath, this.$channel, this.$offset, callback, completion, 1);
                fileCopyTask.L$0 = obj;
                return fileCopyTask;
            }
        }
    }

    @Override
    public final Object w(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    SftpSession sftpSession = (SftpSession) this.L$0;
                    rk6.J(obj);
                    // The remote path is resolved against the session with the flag true before it
                    // is opened. The handle is closed on both success and failure.
                    RemoteFileHandle handle = sftpSession.openFile(FileStore.resolvePath(sftpSession, this.$remotePath, true));
                    try {
                        // Closing a stream from Channels.newInputStream also closes $channel, so
                        // the channel cannot be read again after this task.
                        InputStream stream = Channels.newInputStream(this.$channel);
                        try {
                            LineSearch.copyStream(stream, handle, this.$offset, this.$createScope);
                        } catch (Throwable th) {
                            ShareHelpers.closeWithSuppressed(stream, th);
                            throw th;
                        }
                        // The stream is closed before the handle, matching the nesting, so each
                        // resource is closed once whether the copy succeeds or fails.
                        stream.close();
                    } catch (Throwable th) {
                        ShareHelpers.closeWithSuppressed(handle, th);
                        throw th;
                    }
                    handle.close();
                    return Boolean.TRUE;
                }
                default: {
                    e23 share = (a38) this.L$0;
                    rk6.J(obj);
                    String sharePath = SmbFileStore.toSharePath(this.$remotePath);
                    // The file is opened for generic write with normal attributes, the ct9.X share
                    // set, no create options and FILE_OVERWRITE_IF. That disposition replaces an
                    // existing file and creates a missing one.
                    EnumSet access = EnumSet.of(c7.GENERIC_WRITE);
                    EnumSet attributes = EnumSet.of(g04.FILE_ATTRIBUTE_NORMAL);
                    Set shareAccess = ct9.X;
                    EnumSet options = EnumSet.noneOf(hr9.class);
                    rz3 file = share.p(sharePath, access, attributes, shareAccess, gr9.FILE_OVERWRITE_IF, options);
                    try {
                        InputStream stream = Channels.newInputStream(this.$channel);
                        try {
                            // l on the opened file gives the sink for copyStream. It is closed
                            // first, then the input stream, then the file.
                            ye4 out = file.l();
                            try {
                                LineSearch.copyStream(stream, out, this.$offset, this.$createScope);
                            } catch (Throwable th) {
                                ShareHelpers.closeWithSuppressed(out, th);
                                throw th;
                            }
                            out.close();
                        } catch (Throwable th) {
                            ShareHelpers.closeWithSuppressed(stream, th);
                            throw th;
                        }
                        stream.close();
                    } catch (Throwable th) {
                        ShareHelpers.closeWithSuppressed(file, th);
                        throw th;
                    }
                    file.close();
                    return Boolean.TRUE;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the remote I/O leave w rethrown as they are, without
            // wrapping.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
