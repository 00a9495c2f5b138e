/*
 * Base for providers that build a PublicKey from a key type, a byte stream and a property map.
 * Subclasses implement readPublicKey. getBooleanProperty gives them a lenient way to read a flag
 * from that same map.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.util.Collection;
import java.util.Map;

public abstract class AbstractPublicKeyProvider extends f5 {
    /**
     * Returns false in three cases: b8d.F accepts the map, the key is absent, or no Boolean comes
     * back. A value that b39.a rejects with IllegalArgumentException is logged through c and
     * treated as absent. A non-String value is not caught here, because the cast throws
     * ClassCastException.
     */
    public final boolean getBooleanProperty(String name, Map properties) {
        if (!b8d.F(properties) && properties.containsKey(name)) {
            String value = (String) properties.get(name);
            Boolean parsed;
            try {
                parsed = b39.a(value);
            } catch (IllegalArgumentException e) {
                ((s07) c).F(name, value, "Ignoring non-boolean property value for \"{}\": {}");
                parsed = null;
            }
            // A null result from b39.a, whether returned or set by the catch, falls through to
            // false.
            if (parsed != null) {
                return parsed;
            }
        }
        return false;
    }

    public abstract PublicKey readPublicKey(String keyType, ByteArrayInputStream input, Map properties) throws IOException,
            GeneralSecurityException;

    public AbstractPublicKeyProvider(Class keyType, Class keyParam, Collection names) {
        super(keyType, keyParam, names);
    }
}
