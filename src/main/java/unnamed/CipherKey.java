/*
 * Narrows java.security.Key to a distinct cipher-key type without adding members.
 */
package unnamed;

import java.security.Key;

public interface CipherKey extends Key {}
