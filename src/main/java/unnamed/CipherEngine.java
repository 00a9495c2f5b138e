/*
 * Pairs init, which takes a static key, with processBlock, which takes an encrypt flag and a byte
 * array.
 */
package unnamed;

public interface CipherEngine {
    int processBlock(boolean encrypt, byte[] key);

    void init(byte[] staticKey);
}
