/*
 * Static Android helpers that turn root, service, storage, battery, notification and local-network
 * states into a PermissionStatus, build settings intents, and manage a private on-disk content
 * area. The file helpers convert okio paths to java.nio paths through their string form and never
 * follow symlinks when checking a type. Checked exceptions pass through rethrow, so callers see
 * them undeclared. createPrivateDirectory makes an owner-only folder, createTempPart makes an
 * owner-only ".part" file inside a folder, and publishFile moves a source onto a sibling target in
 * one atomic step once getFileKey confirms the source is still a regular file.
 */
package unnamed;


import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.channels.FileChannel;
import java.nio.file.FileSystemException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;

public abstract class AppUtils2 {
    public static hw5 sharedValue;

    /** Reads the rest of the reader as one string; the reader is not closed. */
    public static String readText(Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }

    // openReadWriteChannel: see AppUtils2OtherMembers

    // parseQuery: see AppUtils2OtherMembers

    // readTableInfo: see AppUtils2OtherMembers

    public static final String readFully(Reader reader) throws IOException {
        // Copies in 8192-char chunks until read returns -1; a read of 0 chars writes nothing and
        // loops again, and the reader is left open.
        StringWriter stringWriter = new StringWriter();
        char[] cArr = new char[8192];
        int read = reader.read(cArr);
        while (read >= 0) {
            stringWriter.write(cArr, 0, read);
            read = reader.read(cArr);
        }
        String stringWriter2 = stringWriter.toString();
        // getClass here works only as a null check.
        stringWriter2.getClass();
        return stringWriter2;
    }
    public static void checkRegularFile(okio.Path entry) {
        Path path = Paths.get(entry.toString());
        // Symlinks are not followed, so a link, even one to a regular file, is only logged and not
        // rejected with an exception.
        if (Files.isRegularFile(path, LinkOption.NOFOLLOW_LINKS)) {
            path.getClass();
            // The false flag is the one used for files; createPrivateDirectory passes true for its
            // directory.
            RememberHelper.enforceOwnership(path, false);
        } else {
            Logger4.warn("Content private path type changed");
        }
    }
    public static final PermissionStatus getStateStatus() {
        AccessState state = (AccessState) RootManager.INSTANCE.getRootState().getValue();
        state.getClass();
        // The singleton states are compared with equals, and both not-determined and
        // request-pending map to NotDetermined.
        if (state.equals(RootStateUnavailable.INSTANCE)) {
            return PermissionStatus.Unsupported;
        }
        if (state.equals(NotDeterminedState.INSTANCE)) {
            return PermissionStatus.NotDetermined;
        }
        if (state.equals(RequestPendingState.INSTANCE)) {
            return PermissionStatus.NotDetermined;
        }
        if (state.equals(DeniedState.INSTANCE)) {
            return PermissionStatus.Denied;
        }
        if (state.equals(GrantedState.INSTANCE)) {
            return PermissionStatus.Granted;
        }
        // DeniedStateWithDetails is matched by type, so any instance of it maps to Denied.
        if (state instanceof DeniedStateWithDetails) {
            return PermissionStatus.Denied;
        }
        // Any other state falls to Unreachable.fail; null is returned only if that call returns.
        Unreachable.fail();
        return null;
    }
    public static final PermissionStatus getEnumStatus() {
        // The mapping depends on the declaration order of ServiceErrorType: ordinals 0 and 1 give
        // Unsupported, 2 gives Denied, 3 gives Granted, so reordering its constants changes the
        // result.
        int ordinal = ((ServiceErrorType) ServiceManager.serviceState.stateFlow.getValue()).ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                return PermissionStatus.Denied;
            }
            if (ordinal == 3) {
                return PermissionStatus.Granted;
            }
            Unreachable.fail();
            return null;
        }
        return PermissionStatus.Unsupported;
    }
    // produceFlow: see AppUtils2OtherMembers
    public static final PermissionStatus getStoragePermissionStatus(Context context) {
        String[] requiredPermissions = getRequiredPermissions();
        // Stops at the first permission whose check is nonzero, that is, not granted.
        // getRequiredPermissions adds at least one entry on every API level, so the loop never
        // sees an empty array.
        for (String str : requiredPermissions) {
            if (UiHelpers.checkPermissionCompat(context, str) != 0) {
                return PermissionStatus.Denied;
            }
        }
        return PermissionStatus.Granted;
    }
    // buildContextSet: see AppUtils2OtherMembers

    // toPaddingValues: see AppUtils2OtherMembers

    // parseUInt: see AppUtils2OtherMembers

    // parseUIntOrNull: see AppUtils2OtherMembers

    // parseULongOrNull: see AppUtils2OtherMembers
    public static final PermissionStatus getAllFilesAccessStatus() {
        // All-files access exists only from API 30, so older devices report Unsupported rather
        // than Denied.
        if (Build.VERSION.SDK_INT < 30) {
            return PermissionStatus.Unsupported;
        }
        return Environment.isExternalStorageManager() ? PermissionStatus.Granted : PermissionStatus.Denied;
    }
    public static final Intent createAppDetailsIntent(Context context) {
        // The package: URI opens the settings page of this app in particular.
        Intent data = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", context.getPackageName(), null));
        return data;
    }
    public static void publishFile(okio.Path entry, okio.Path entry2) {
        try {
            entry.getClass();
            entry2.getClass();
            // Both entries must have the same parent(). If not, or if the source is no longer a
            // regular file with a file key, this only logs and nothing is moved.
            if (!ColorUtils.nullSafeEquals(entry.parent(), entry2.parent())) {
                Logger4.warn("Authenticated publication requires a sibling temporary file");
            } else if (getFileKey(entry) == null) {
                Logger4.warn("Authenticated publication source changed");
            } else {
                // REPLACE_EXISTING lets the target be overwritten in the same atomic step, and the
                // sibling check keeps the move a rename inside one directory.
                Files.move(Paths.get(entry.toString()), Paths.get(entry2.toString()), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    public static final PermissionStatus getBatteryOptimizationStatus(Context context) {
        // "power" is the PowerManager service name; getClass fails fast if the service is absent.
        Object systemService = context.getSystemService("power");
        systemService.getClass();
        return ((PowerManager) systemService).isIgnoringBatteryOptimizations(context.getPackageName()) ?
            PermissionStatus.Granted : PermissionStatus.Denied;
    }
    public static final String[] getRequiredPermissions() {
        // For example, API 34 yields four media permissions, API 33 yields three without
        // VISUAL_USER_SELECTED, API 29 to 32 yield READ_EXTERNAL_STORAGE only, and API 28 or lower
        // adds WRITE_EXTERNAL_STORAGE.
        List items = CollectionsKt2.newBuilder();
        if (Build.VERSION.SDK_INT >= 33) {
            items.add("android.permission.READ_MEDIA_IMAGES");
            items.add("android.permission.READ_MEDIA_VIDEO");
            if (Build.VERSION.SDK_INT >= 34) {
                items.add("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
            }
            items.add("android.permission.READ_MEDIA_AUDIO");
        } else {
            items.add("android.permission.READ_EXTERNAL_STORAGE");
            if (Build.VERSION.SDK_INT <= 28) {
                items.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
        }
        // distinct keeps first-seen order while removing duplicates.
        return (String[]) CollectionsKt.distinct(CollectionsKt2.build(items)).toArray(new String[0]);
    }
    // getOrientedInsets: see AppUtils2OtherMembers

    // getMaskedInsets: see AppUtils2OtherMembers
    public static void createPrivateDirectory(okio.Path entry) {
        try {
            Path path = Paths.get(entry.toString());
            if (FileSystems.getDefault().supportedFileAttributeViews().contains("posix")) {
                // rwx------ gives the owner sole access; createDirectories applies it only to
                // folders it creates, not to ones that already exist.
                Files.createDirectories(path, PosixFilePermissions.asFileAttribute(PosixFilePermissions.fromString("rwx------")));
            } else {
                Files.createDirectories(path);
            }
            // NOFOLLOW_LINKS makes a symlink at this path count as a change, so it is logged and
            // ownership is not enforced.
            if (Files.isDirectory(path, LinkOption.NOFOLLOW_LINKS)) {
                path.getClass();
                RememberHelper.enforceOwnership(path, true);
                return;
            }
            Logger4.warn("Content cache ownership changed");
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    public static okio.Path createTempPart(okio.Path entry, String str) {
        try {
            Path path = Paths.get(entry.toString());
            // The name is the prefix str, then a random part, then ".part"; on POSIX it is created
            // rw------- so no other user can read it even for a moment.
            Path createTempFile = FileSystems.getDefault().supportedFileAttributeViews().contains("posix") ?
                Files.createTempFile(path, str, ".part", PosixFilePermissions.asFileAttribute(PosixFilePermissions.fromString("rw-------"))) :
                Files.createTempFile(path, str, ".part");
            try {
                createTempFile.getClass();
                RememberHelper.enforceOwnership(createTempFile, false);
                return okio.Path.get(createTempFile.toString());
            } catch (Throwable th) {
                // If ownership enforcement throws, the new file is removed first so no orphan
                // remains, and the error is rethrown.
                Files.deleteIfExists(createTempFile);
                throw th;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // urlDecode: see AppUtils2OtherMembers
    public static String getFileKey(okio.Path entry) {
        try {
            entry.getClass();
            Path path = Paths.get(entry.toString());
            // The same option array goes to both calls so neither the type check nor the attribute
            // read follows a link.
            LinkOption[] linkOptionArr = {LinkOption.NOFOLLOW_LINKS};
            if (!Files.isRegularFile(path, linkOptionArr)) {
                return null;
            }
            Object fileKey = Files.readAttributes(path, BasicFileAttributes.class, linkOptionArr).fileKey();
            // fileKey can be null on file systems that do not provide one; that case is logged and
            // treated like a missing file.
            String obj = fileKey == null ? null : fileKey.toString();
            if (obj != null) {
                return obj;
            }
            Logger4.warn("Content cache file identity is unavailable");
            return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // findMatch: see AppUtils2OtherMembers

    // findParagraphIndex: see AppUtils2OtherMembers

    // findLineIndex: see AppUtils2OtherMembers

    // findParagraphIndexByY: see AppUtils2OtherMembers

    // forEachHighlight: see AppUtils2OtherMembers

    // getValueOrNull: see AppUtils2OtherMembers

    // getChangeCount: see AppUtils2OtherMembers

    public static boolean isPunctuation(int i) {
        int type = Character.getType(i);
        // The numbers are Character type constants: 20 dash, 21 start, 22 end, 23 connector, 24
        // other punctuation, 29 initial quote, 30 final quote. For example '-' gives 20 and is
        // true, while '$' gives 26, a currency symbol, and is false.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }
    public static final PermissionStatus getLocalNetworkStatus(Context context) {
        // Below API 37 there is nothing to check, so it reports Granted.
        if (Build.VERSION.SDK_INT < 37) {
            return PermissionStatus.Granted;
        }
        return UiHelpers.checkPermissionCompat(context, "android.permission.ACCESS_LOCAL_NETWORK") == 0 ?
            PermissionStatus.Granted : PermissionStatus.Denied;
    }
    // pickSpacing: see AppUtils2OtherMembers
    public static okio.Path fromPath(String path) {
        path.getClass();
        // A relative path is resolved against the working directory, and normalize removes "." and
        // "x/.." parts, so "a/./b/../c" becomes the absolute form of "a/c".
        Path normalizedPath = Paths.get(path).toAbsolutePath().normalize();
        return okio.Path.get(normalizedPath.toString());
    }
    public static final Intent createNotificationSettingsIntent(Context context) {
        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
            .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        // If no activity handles the notification settings action, the app details screen is used
        // instead.
        Intent fallbackIntent = intent.resolveActivity(context.getPackageManager()) != null ? intent : null;
        return fallbackIntent == null ? AppUtils2.createAppDetailsIntent(context) : fallbackIntent;
    }
    public static final PermissionStatus getNotificationStatus(Context context) {
        // z is true below API 33 or when POST_NOTIFICATIONS is granted; Granted also needs
        // notifications enabled in the NotificationManager.
        boolean z = Build.VERSION.SDK_INT < 33 || UiHelpers.checkPermissionCompat(context, "android.permission.POST_NOTIFICATIONS") == 0;
        return new NotificationHelper(context).notificationManager.areNotificationsEnabled() && (Build.VERSION.SDK_INT < 33 || z)
            ? PermissionStatus.Granted : PermissionStatus.Denied;
    }
    // openChannel: see AppUtils2OtherMembers

    // openReadOnlyChannel: see AppUtils2OtherMembers

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged, and the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
