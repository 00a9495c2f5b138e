/*
 * Builder over a lite message that keeps an immutable default instance and a working message.
 * buildPartial seals the working message in place and marks it immutable. ensureMutable later
 * swaps in a fresh writable copy merged from it, so edits after a build do not touch the sealed
 * result. build adds an initialization check on top of buildPartial.
 */
package unnamed;

public abstract class LiteMessageBuilder implements MessageSource, Cloneable {
    public final LiteMessage defaultInstance;
    public LiteMessage message;

    public LiteMessageBuilder(LiteMessage liteMessage) {
        this.defaultInstance = liteMessage;
        // The default instance is the template for every fresh writable copy, so a writable one is
        // rejected.
        if (liteMessage.isWritable()) {
            Failures.raise("Default instance must be immutable.");
            throw null;
        }
        this.message = liteMessage.newWritableInstance();
    }

    public static void mergeObjects(Object obj, Object obj2) {
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
        registry.getClass();
        registry.lookup(obj.getClass()).merge(obj, obj2);
    }

    public final LiteMessage build() {
        LiteMessage partial = buildPartial();
        // Sealing happens first, so a build that throws IncompleteMessageException still leaves
        // the working message immutable.
        if (!LiteMessage.checkInitialized(partial, true)) {
            throw new IncompleteMessageException();
        }
        return partial;
    }

    public final LiteMessage buildPartial() {
        boolean p = this.message.isWritable();
        LiteMessage current = this.message;
        if (!p) {
            return current;
        }
        current.getClass();
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
        registry.getClass();
        registry.lookup(current.getClass()).seal(current);
        current.markImmutable();
        return this.message;
    }

    public final LiteMessageBuilder cloneBuilder() {
        LiteMessageBuilder r = this.defaultInstance.newBuilder();
        // The clone starts from the same sealed message object that this builder now holds.
        r.message = buildPartial();
        return r;
    }

    public final void ensureMutable() {
        if (!this.message.isWritable()) {
            LiteMessage s = this.defaultInstance.newWritableInstance();
            mergeObjects(s, this.message);
            this.message = s;
        }
    }
}
