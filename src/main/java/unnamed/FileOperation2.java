/*
 * Runs the one operation on the stored path that mode selects. Mode 0 wraps the upper-cased path,
 * mode 4 wraps the path as is, mode 6 returns it bare, and mode 18 reports whether the file exists
 * as an Outcome. Any mode not handled in this switch throws IllegalStateException naming the mode,
 * and invoke simply delegates to execute.
 */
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

public final class FileOperation2 implements ActionCallback {
    public final int mode;
    public final String path;

    public FileOperation2(String path, int mode) {
        this.mode = mode;
        this.path = path;
    }

    @Override
    public final Object invoke() {
        return execute();
    }

    @Override
    public final Object execute() {
        Object unit = UnitValue.INSTANCE;
        String path = this.path;
        switch (this.mode) {
            case 0: {
                // Locale.ROOT keeps the result independent of the device locale, so "i" becomes
                // "I" even under a Turkish locale.
                String upperCase = path.toUpperCase(Locale.ROOT);
                return ResultHelpers.wrap(upperCase);
            }
            // kinds 1 to 3: see FileOperation2OtherKinds
            case 4:
                return ResultHelpers.wrap(path);
            // kind 5: see FileOperation2OtherKinds
            case 6:
                return path;
            // kinds 7 to 17: see FileOperation2OtherKinds
            case 18: {
                Object exists;
                try {
                    // The boolean is boxed into a Boolean, and any Throwable, such as a
                    // SecurityException, is captured as an OutcomeFailure instead of propagating.
                    exists = new File(path).exists();
                } catch (Throwable e) {
                    exists = new OutcomeFailure(e);
                }
                // A null cause means the check succeeded; otherwise the error is rewrapped in a
                // fresh OutcomeFailure inside an Outcome.
                Throwable error = Outcome.failureCause(exists);
                if (error == null) {
                    return new Outcome((Boolean) exists);
                }
                return new Outcome(new OutcomeFailure(error));
            }
            // kinds 19, 20, the default: see FileOperation2OtherKinds
        }
        throw new IllegalStateException("kind " + this.mode);
    }
}
