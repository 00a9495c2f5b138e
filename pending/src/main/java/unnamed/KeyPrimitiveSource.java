/*
 * Supplies primitives looked up by class and creates keys from requests; key creation may fail
 * with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyPrimitiveSource {
    Object getPrimitive(Class cls);

    Object newKey(KeyRequest keyRequest) throws GeneralSecurityException;
}
