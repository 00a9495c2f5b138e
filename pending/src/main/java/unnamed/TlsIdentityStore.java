/*
 * Prepares the on-disk store for the device TLS identity. It makes a tls-identity folder under the
 * app files directory, loads or creates a 32-byte random salt file there, and returns a holder
 * built from the folder, an identity string and a new EpochProvider. The identity string joins a
 * fixed prefix, the device id, the folder's absolute path and the encoded salt with "|", so moving
 * the folder or replacing the salt gives a different string.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public final class TlsIdentityStore {
    public static final TlsIdentityStore instance = new TlsIdentityStore();

    public static MultiStateHolder createTlsIdentity() throws IOException, NoSuchAlgorithmException {
        File baseDir = ContextHolder2.getContext().getFilesDir();
        File tlsDir = new File(baseDir, "tls-identity");
        String deviceIdentifier = DeviceNetworkUtils.getSettings().getString("settings.deviceId");
        if (deviceIdentifier == null) {
            // A missing device id becomes an empty part of the identity string instead of an
            // error.
            deviceIdentifier = "";
        }

        EpochProvider epochProvider = new EpochProvider();
        if (!tlsDir.isDirectory() && !tlsDir.mkdirs()) {
            // The folder may appear even though mkdirs failed, so the check is repeated before
            // throwing.
            if (!tlsDir.isDirectory()) {
                ErrorMessages fallbackMessages = LocalizedStrings.fallback;
                ErrorMessages localizedMessages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                String message;
                // Uses the default message when the current language has no entry or its entry
                // yields null.
                if (localizedMessages == null || (message = localizedMessages.directoryCreateError()) == null) {
                    message = ErrorMessages.DIRECTORY_CREATE_ERROR;
                }
                throw new IOException(message);
            }
        }

        File saltFile = new File(tlsDir, "storage.salt");
        String salt;
        if (saltFile.isFile()) {
            salt = CoroutineFileUtils.encodeBytes(FileBytes.read(saltFile));
        } else {
            // A salt is generated only when no salt file exists; once written, later calls read it
            // back.
            byte[] saltBytes = new byte[32];
            (new SecureRandom()).nextBytes(saltBytes);
            FileOutputStream saltStream = new FileOutputStream(saltFile);
            try {
                saltStream.write(saltBytes);
                // Syncing pushes the salt to disk before it is used, so a crash cannot leave the
                // identity built from unsaved bytes.
                saltStream.getFD().sync();
            } catch (Throwable e) {
                try {
                    // Rethrows the original error, while the finally closes the stream and
                    // attaches any close failure as suppressed.
                    throw e;
                } finally {
                    ShareHelpers.closeWithSuppressed(saltStream, e);
                }
            }
            saltStream.close();

            // restrict the salt file to the owner only
            saltFile.setReadable(false, false);
            saltFile.setWritable(false, false);
            // The clear-for-all calls must come first; in the other order they would also remove
            // the owner's access.
            saltFile.setReadable(true, true);
            saltFile.setWritable(true, true);
            salt = CoroutineFileUtils.encodeBytes(saltBytes);
        }

        String rawRootPath = tlsDir.getAbsolutePath();
        // An empty salt, for example from an empty salt file, takes the error path and the method
        // returns null, so callers must handle null.
        if (salt.length() > 0) {
            String storeIdentity = JoinHelpers.join(ListHelpers.asList(new String[]{"TeldaLor.DeviceTlsIdentity.FileStore.v1", deviceIdentifier, rawRootPath, salt}), "|", null, null, null, 62);
            return new MultiStateHolder(tlsDir, storeIdentity, epochProvider);
        }
        Logger4.reportError("TLS identity storage salt must not be empty");
        return null;
    }
}
