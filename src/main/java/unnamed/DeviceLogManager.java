/*
 * Locates and reads a per-device log file in the app cache under device_logs, named by the
 * writer's id plus .txt. createLogDirectory creates that folder. readDeviceLogs first checks
 * through FileTasks whether the file exists, then reads it as a list, and otherwise returns an
 * empty list. Background work uses the scope field, which runs on the IO dispatcher under a
 * supervisor job.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class DeviceLogManager
  {
  /**
   * Its id names the log file.
   */
  public final DeviceInfo logWriter;
  public final ArrayList pending;
  public final LogMutex buffer;
  /** Where the manager's log work runs; cancelled when the manager is dropped. */
  public final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getIO()));

  public DeviceLogManager(DeviceInfo logWriter)
    {
    this.logWriter = logWriter;
    this.pending = new ArrayList();
    this.buffer = new LogMutex();
    }

  public final kotlinx.coroutines.CoroutineScope scope()
    {
    return this.scope;
    }

  public static void createLogDirectory()
    {
    File cacheDir = ContextHolder2.getContext().getCacheDir();
    String cachePath = cacheDir.getAbsolutePath();
    cachePath.getClass();
    String separator = File.separator;
    separator.getClass();
    // Creates only the shared folder, and getDeviceLogPath adds the file name below it.
    MiscUtils2.createDirectories(cachePath + separator + "device_logs");
    }

  public final String getDeviceLogPath()
    {
    File cacheDir = ContextHolder2.getContext().getCacheDir();
    String cachePath = cacheDir.getAbsolutePath();
    cachePath.getClass();
    String separator = File.separator;
    separator.getClass();
    separator.getClass();
    // Example: an id of abc yields <cache>/device_logs/abc.txt.
    return cachePath + separator + "device_logs" + separator + this.logWriter.id + ".txt";
    }

  public final List readDeviceLogs()
    {
    List empty = Collections2.EMPTY_LIST;
    try
      {
      AccessPolicy policy = AccessPolicy.Allowed;
      String path = getDeviceLogPath();
      // Stays false when the policy check fails or the file operation returns an error, so the
      // empty list is returned in those cases.
      boolean exists = false;

      if (PolicyChecker.isAllowed(policy))
        {
        // The result is either an error, detected by exceptionOrNull, or a Boolean that tells
        // whether the file exists.
        Object result = FileTasks.createDirectory(
            new FileOperation2(path, 18),
            // The first commit names DatabaseOperation(path, 3) here, whose kind 3 is a Shizuku file
            // service call on its receiver; the failure step that logs the path under this shape is
            // ListIteratorWrapperFactory, as SyncTaskStore's first-commit lines build it.
            new ListIteratorWrapperFactory(path, 3));

        Throwable error = Outcome.exceptionOrNull(result);
        if (error != null)
          {
          exists = false;
          }
        else
          {
          Boolean boolValue = (Boolean) result;
          exists = boolValue.booleanValue();
          }
        }

      if (exists)
        {
        // The path is computed again here from the same writer id.
        return ContentAccess.readList(getDeviceLogPath());
        }
      }
    catch (Exception ex)
      {
      // Any exception is printed and swallowed, so callers always get a list, which is empty on
      // failure.
      ex.printStackTrace();
      }

    return empty;
    }
  }
