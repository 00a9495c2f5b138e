package unnamed;

/** Creates the content store behind the keystore-checked front, on first use. */
public final class EncryptedContentStoreFactory implements ActionCallback {

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final Object get() {
                return new EncryptedContentStore();
    }
}
