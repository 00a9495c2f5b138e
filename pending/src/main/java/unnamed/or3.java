/*
 * Loads /systemType.properties from the classpath once, during class initialization, into the
 * shared field a. If the resource is absent, a stays null.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.regex.Pattern;

public abstract class or3 {
    public static final Properties a;

    static {
        // Reading this field makes sure pr3 is initialized before the properties are loaded.
        Pattern pattern = pr3.M;

        Properties properties = null;
        try {
            // The lookup goes through pr3's class. The leading slash makes the name absolute
            // instead of relative to the package.
            InputStream stream = pr3.class.getResourceAsStream("/systemType.properties");
            Throwable failure = null;
            try {
                if (stream != null) {
                    properties = new Properties();
                    properties.load(stream);
                }
            } catch (Throwable t) {
                failure = t;
                // Any failure during loading is rethrown after the stream is closed, and a close
                // failure is attached to it as suppressed.
                throw t;
            } finally {
                if (stream != null) {
                    if (failure != null) {
                        try {
                            stream.close();
                        } catch (Throwable closeFailure) {
                            failure.addSuppressed(closeFailure);
                        }
                    } else {
                        stream.close();
                    }
                }

            }
        } catch (IOException ignored) {
        }
        // Only IOException is swallowed, and other throwables escape class initialization. If load
        // fails partway with IOException, a holds the partly filled Properties rather than null.
        a = properties;
    }
}
