/*
 * Continuation state for StorageAccountManager.getValidAccount. w stores the resumed value, sets
 * the top bit of label, and calls getValidAccount again with itself as the continuation. The
 * result of that call is returned unchanged, including a suspension marker.
 */
package unnamed;

public final class GetValidAccountContinuation extends ol1 {
    public AccountInfo account;
    public final StorageAccountManager owner;
    public int label;
    public LockHandle lock;

    public NetworkConnectionConfig connectionConfig;

    public Object result;

    public String name;

    public GetValidAccountContinuation(StorageAccountManager storageAccountManager, ol1 continuation) {
        super(continuation);
        this.owner = storageAccountManager;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getValidAccount(null, this);
    }
}
