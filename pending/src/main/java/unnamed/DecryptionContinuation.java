/*
 * Continuation passed to BitSpread.execute; on resumption, w records the value and calls back into
 * that method.
 */
package unnamed;

import java.util.List;

public final class DecryptionContinuation extends ol1 {
    public byte[] cipherText;
    public byte[] plainText;
    public Object continuationInput;
    public long byteCount;
    public Long expiresAt;
    public StreamHandle owner;
    public int resultFlags;
    public Counter cipherHeader;
    public List pendingItems;
    public u65 fileAndFolder;

    public DecryptionContinuation(nl1 continuation) {
        super(continuation);
    }

    @Override
    public final Object w(Object obj) {
        this.continuationInput = obj;
        // Sets the sign bit of resultFlags before calling back; the other arguments go in as null
        // and 0, with this object last.
        this.resultFlags |= Integer.MIN_VALUE;
        return BitSpread.execute(null, 0L, null, null, this);
    }
}
