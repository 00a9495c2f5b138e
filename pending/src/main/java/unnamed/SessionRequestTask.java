/*
 * Wraps one store access as a deferred callback: kind 0 reads and any other kind writes.
 */
package unnamed;

public final class SessionRequestTask implements ActionCallback {
    public final int kind;
    public final FileCopier client;
    public final CacheEntry request;
    public final Input params;

    public SessionRequestTask(FileCopier fileCopier, CacheEntry cacheEntry, Input input, int i) {
        this.kind = i;
        this.client = fileCopier;
        this.request = cacheEntry;
        this.params = input;
    }

    @Override
    public final Object invoke() {
        // Both branches pass request.key and params.value to the store; the read branch returns
        // the store's result and the write branch returns UnitValue.INSTANCE.
        switch (this.kind) {
            case 0:
                return this.client.store.read(this.request.key, this.params.value);
            default:
                this.client.store.write(this.request.key, this.params.value);
                return UnitValue.INSTANCE;
        }
    }
}
