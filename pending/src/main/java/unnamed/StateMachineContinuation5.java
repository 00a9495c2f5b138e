/*
 * Continuation for EncryptedManifestStore.rewriteManifest: w records the resumed value in result,
 * sets resultState's sign bit and calls rewriteManifest again with null and itself.
 */
package unnamed;

public final class StateMachineContinuation5 extends ol1 {
    public StorageContentManifest state;
    public int index;
    public int count;
    public int position;
    public Object result;
    public int resultState;
    public Transformer source;
    public final EncryptedManifestStore handler;

    public StateMachineContinuation5(EncryptedManifestStore encryptedManifestStore, ol1 continuation) {
        super(continuation);
        this.handler = encryptedManifestStore;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        // Whatever rewriteManifest returns, suspension marker or value, is passed back unwrapped.
        return this.handler.rewriteManifest(null, this);
    }
}
