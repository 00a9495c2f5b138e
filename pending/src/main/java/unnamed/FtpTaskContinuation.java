/*
 * Runs one of several coroutine bodies chosen by kind: reporting an unknown error for a download
 * attempt, setting a remote file's modification time over FTP, SFTP or SMB, recording a scheduler
 * cleanup, or querying a sync task. A caller invokes it with a value and a completion. invoke
 * calls create, which builds a fresh instance from the captured target, longArg, firstArg and
 * secondArg, and then runs that instance's invokeSuspend with unit. For the three time-setting
 * kinds, longArg holds the time, secondArg holds the path, and the connection arrives as the
 * invoke value.
 */
package unnamed;

import kotlin.Pair;
import java.nio.file.attribute.FileTime;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class FtpTaskContinuation extends CoroutineLambda implements SuspendBiFunction {
   /**
    * Selects the branch in create, invoke and invokeSuspend. Kinds 0, 1, 2, 3 and 5 have their own
    * cases, and any other value, such as the 6 set by the last constructor, takes the default
    * branch.
    */
   public final int kind;
   /**
    * Holds the owner object for kinds 0, 5 and the default branch; for kinds 1 to 3, create
    * overwrites it with the connection passed in as the value.
    */
   public Object target;
   /**
    * Holds the generation to match for kind 0, the modification time in epoch milliseconds for
    * kinds 1 to 3, and the task id for kind 5 and the default branch.
    */
   public final long longArg;
   public final Object firstArg;
   public final Object secondArg;

   @Override
   public final ContinuationCallback create(ContinuationCallback completion, Object value) {
      switch (this.kind) {
         case 0:
            DownloadController controller = (DownloadController)this.target;
            CacheEntry cacheEntry = (CacheEntry)this.firstArg;
            ContentRequest request = (ContentRequest)this.secondArg;
            return new FtpTaskContinuation(controller, this.longArg, cacheEntry, request, completion, 0);
         case 1:
            FtpTaskContinuation ftpLambda = new FtpTaskContinuation((FileSystem)this.firstArg, (String)this.secondArg, this.longArg, completion);
            ftpLambda.target = value;
            return ftpLambda;
         case 2:
            FileStore fileStore = (FileStore)this.firstArg;
            String sftpPath = (String)this.secondArg;
            FtpTaskContinuation sftpLambda = new FtpTaskContinuation(this.longArg, fileStore, sftpPath, completion, 2);
            sftpLambda.target = value;
            return sftpLambda;
         case 3:
            SmbFileStore smbFileStore = (SmbFileStore)this.firstArg;
            String smbPath = (String)this.secondArg;
            FtpTaskContinuation smbLambda = new FtpTaskContinuation(this.longArg, smbFileStore, smbPath, completion, 3);
            smbLambda.target = value;
            return smbLambda;
         // kind 4: see ContentStageRefresh
         case 5:
            DownloadScheduler scheduler = (DownloadScheduler)this.target;
            SyncTask expectedTask = (SyncTask)this.firstArg;
            CleanupEntry cleanup = (CleanupEntry)this.secondArg;
            return new FtpTaskContinuation(scheduler, this.longArg, expectedTask, cleanup, completion, 5);
         default:
            DownloadScheduler taskScheduler = (DownloadScheduler)this.target;
            SyncTask task = (SyncTask)this.firstArg;
            IoDispatcher dispatcher = (IoDispatcher)this.secondArg;
            return new FtpTaskContinuation(taskScheduler, task, this.longArg, dispatcher, completion, 6);
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      UnitValue unit = UnitValue.INSTANCE;
      switch (this.kind) {
         case 0:
            ((FtpTaskContinuation)this.create((ContinuationCallback)CompletionBridge.of(completion), (JobScope)value)).invokeSuspend(unit);
            return unit;
         case 1:
            ((FtpTaskContinuation)this.create((ContinuationCallback)CompletionBridge.of(completion), (FtpClient)value)).invokeSuspend(unit);
            return Boolean.TRUE;
         case 2:
            ((FtpTaskContinuation)this.create((ContinuationCallback)CompletionBridge.of(completion), (SftpSession)value)).invokeSuspend(unit);
            return Boolean.TRUE;
         case 3:
            ((FtpTaskContinuation)this.create((ContinuationCallback)CompletionBridge.of(completion), (SmbShare)value)).invokeSuspend(unit);
            return Boolean.TRUE;
         // kind 4: see ContentStageRefresh
         case 5:
            ((FtpTaskContinuation)this.create((ContinuationCallback)CompletionBridge.of(completion), (JobScope)value)).invokeSuspend(unit);
            return unit;
         default:
            return ((FtpTaskContinuation)this.create((ContinuationCallback)CompletionBridge.of(completion), (JobScope)value)).invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object value) {
      try {
         int kind = this.kind;
         UnitValue unit = UnitValue.INSTANCE;
         Object firstArg = this.firstArg;
         long longArg = this.longArg;
         Object result = null;
         Object secondArg = this.secondArg;
         switch (kind) {
            case 0: {
               ResultChecks.throwOnFailure(value);
               DownloadController controller = (DownloadController)this.target;
               CacheEntry cacheEntry = (CacheEntry)firstArg;
               ContentRequest request = (ContentRequest)secondArg;
               // The generation check and the clearing of pendingId both happen under the
               // controller lock. unlock sits in finally, so a report that throws still releases
               // the lock.
               SnapshotLock lock = controller.lock;
               lock.lock();
               try {
                  // Only report when no newer attempt has replaced this one.
                  if (controller.generation == longArg) {
                     String source = (String)request.source.value;
                     ErrorCause cause = ErrorCause.Unknown;
                     ErrorMessages fallbackMessages = LocalizedStrings.fallback;
                     // The message comes from the table for the current language code. When that
                     // table is missing or has no unknown-error text, ErrorMessages.UNKNOWN_ERROR
                     // is used instead.
                     ErrorMessages messages = (ErrorMessages)LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                     String message;
                     if (messages == null || (message = messages.unknownError()) == null) {
                        LocalizedStrings.fallback.getClass();
                        message = ErrorMessages.UNKNOWN_ERROR;
                     }

                     controller.reportFailure(cacheEntry, source, cause, message);
                     controller.pendingId = null;
                  }
               } finally {
                  lock.unlock();
               }

               return unit;
            }
            case 1: {
               FtpCommandClient client = (FtpClient)this.target;
               ResultChecks.throwOnFailure(value);
               FileSystem fileSystem = (FileSystem)firstArg;
               String path = (String)secondArg;
               ExecutionContext context = FileSystem.context;
               String resolvedPath = fileSystem.resolvePath(path);
               client.getClass();
               resolvedPath.getClass();
               // CR/LF in the path would allow injecting further FTP commands.
               if (longArg > 0L && !StringUtil.contains(resolvedPath, '\r') && !StringUtil.contains(resolvedPath, '\n')) {
                  // MFMT takes the time as fourteen UTC digits in yyyyMMddHHmmss form, followed by
                  // a space and the resolved path.
                  int reply = client.sendCommand("MFMT",
                        DateTimeFormatter.ofPattern("yyyyMMddHHmmss").withZone(ZoneOffset.UTC)
                        .format(Instant.ofEpochMilli(longArg)) + " " + resolvedPath);
                  // Replies 202, 500, 502 and 504 are checked first and are treated as MFMT being
                  // unsupported. They are reported as a ConfigException rather than as a general
                  // failure.
                  if (ByteArrays2.setOf(new Integer[]{202, 500, 502, 504}).contains(reply)) {
                     throw new ConfigException("FTP MFMT is not supported", 0);
                  }

                  // Any other positive completion reply yields TRUE; every remaining reply is
                  // raised with the server's reply text.
                  if (NttTablesB.isPositiveCompletion(reply)) {
                     result = Boolean.TRUE;
                  } else {
                     String replyText = client.getReplyString();
                     replyText.getClass();
                     KeyManagerAdapter.raise(replyText);
                  }
               } else {
                  Logger4.illegalArgument("Invalid modification time or path");
               }

               return result;
            }
            case 2: {
               SftpSession session = (SftpSession)this.target;
               ResultChecks.throwOnFailure(value);
               if (longArg > 0L) {
                  // SFTP sets the access time and the modify time to the same instant, and each
                  // value is paired with its AttributeFlag before setAttributes is called.
                  FileTime time = FileTime.fromMillis(longArg);
                  String path = FileStore.resolvePath(session, (String)secondArg, false);
                  FlowControl attributes = new FlowControl();
                  Objects.requireNonNull(time, "No access time");
                  attributes.buffer = time;
                  attributes.addFlag(AttributeFlag.AccessTime);
                  Objects.requireNonNull(time, "No modify time");
                  attributes.counter = time;
                  attributes.addFlag(AttributeFlag.ModifyTime);
                  session.setAttributes(path, attributes);
                  result = Boolean.TRUE;
               } else {
                  Logger4.illegalArgument("Invalid modification time");
               }

               return result;
            }
            case 3: {
               SmbShare share = (SmbShare)this.target;
               ResultChecks.throwOnFailure(value);
               if (longArg > 0L) {
                  String path = SmbFileStore.normalizePath((String)secondArg);
                  int shareFlags = SmbShare.SHARE_FLAGS;
                  String sharePath = share.toSharePath(path, false);
                  EnumSet access = EnumSet.of(CategoryKind.FILE_WRITE_ATTRIBUTES);
                  EnumSet fileAttributes = EnumSet.of(FileAttributeFlag.FILE_ATTRIBUTE_NORMAL);
                  Set shareAccess = ShareAccessDefaults.ALL;
                  EnumSet createOptions = EnumSet.noneOf(CreateOptionFlag.class);
                  // SMB opens the existing file with FILE_OPEN, requests only
                  // FILE_WRITE_ATTRIBUTES access, and uses ShareAccessDefaults.ALL as the share
                  // access.
                  OpenedFile file = share.openFile(sharePath, access, fileAttributes, shareAccess, CreateDispositionMode.FILE_OPEN, createOptions);
                  try {
                     if (longArg <= 0L) {
                        throw new IllegalArgumentException("Invalid modification time");
                     }

                     // Only the last-write time changes; the other three times are passed as
                     // NO_CHANGE.
                     FileTimeValue unchanged = BasicFileInfo.NO_CHANGE;
                     TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                     // Windows file time: 100 ns intervals since 1601-01-01.
                     long fileTime = TimeUnit.NANOSECONDS.convert(longArg, timeUnit) / 100L + 116444736000000000L;
                     FileTimeValue lastWrite = new FileTimeValue(fileTime);
                     BasicFileInfo info = new BasicFileInfo(unchanged, unchanged, lastWrite, unchanged, 0L);
                     file.handle.setFileInfo(file.fileId, info);
                  } catch (Throwable e) {
                     try {
                        throw e;
                     } finally {
                        ShareHelpers.closeWithSuppressed(file, e);
                     }
                  }

                  file.close();
                  result = Boolean.TRUE;
               } else {
                  Logger4.illegalArgument("Invalid modification time");
               }

               return result;
            }
            // kind 4: see ContentStageRefresh
            case 5: {
               ResultChecks.throwOnFailure(value);
               DownloadScheduler scheduler = (DownloadScheduler)this.target;
               // findTaskById may return null. In that case the left side of the comparison is
               // result, which is still null at this point.
               SyncTask currentTask = scheduler.findTaskById(longArg);
               // Only record the cleanup if the task still has the expected state.
               if (Equality.areEqual(currentTask != null ? AppUtil2.serializeTaskState(currentTask) : result, AppUtil2.serializeTaskState((SyncTask)firstArg))) {
                  // The cleanup entry is stored under the task id, and the retry count is raised
                  // only on this matching path.
                  scheduler.cleanupIds.put(new Long(longArg), (CleanupEntry)secondArg);
                  scheduler.incrementRetryCount();
               }

               return unit;
            }
            default: {
               ResultChecks.throwOnFailure(value);
               // Queries the scheduler's settings store for the task, using a QueryCallback that
               // holds the task, its id and the dispatcher. The query's return value is passed
               // back unchanged.
               SyncTaskStore taskStore = ((DownloadScheduler)this.target).settings;
               SyncTask task = (SyncTask)firstArg;
               IoDispatcher dispatcher = (IoDispatcher)secondArg;
               long taskId = this.longArg;
               return SyncTaskQueries.queryOne(taskStore, task, new QueryCallback(task, taskId, dispatcher, 8));
            }
         }
      } catch (Throwable thrown) {
         // Every throwable from the branches is rethrown unchanged through sneakyThrow. Writing
         // throw in front lets the compiler treat this path as ending.
         throw sneakyThrow(thrown);
      }
   }

   public FtpTaskContinuation(FileSystem fileSystem, String path, long longArg, ContinuationCallback completion) {
      // Constructor for kind 1 (FTP); target stays unset until create stores the client in it.
      super(2, completion);
      this.kind = 1;
      this.firstArg = fileSystem;
      this.secondArg = path;
      this.longArg = longArg;
   }

   /**
    * Used for kinds 2 and 3, with the file store in firstArg and the path in secondArg; create
    * fills in target.
    */
   public FtpTaskContinuation(long longArg, Object firstArg, String secondArg, ContinuationCallback completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.longArg = longArg;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   /**
    * Used for kinds 0 and 5, where target is the controller or the scheduler.
    */
   public FtpTaskContinuation(Object target, long longArg, Object firstArg, Object secondArg, ContinuationCallback completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.target = target;
      this.longArg = longArg;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   /**
    * Used for the default branch with kind 6, where longArg is the task id.
    */
   public FtpTaskContinuation(Object target, Object firstArg, long longArg, Object secondArg, ContinuationCallback completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.target = target;
      this.firstArg = firstArg;
      this.longArg = longArg;
      this.secondArg = secondArg;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
