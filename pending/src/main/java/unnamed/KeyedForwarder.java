/*
 * Forwards each PayloadSource call unchanged to the wrapped delegate, and holds the repository it
 * was given as key.
 */
package unnamed;

public final class KeyedForwarder
implements PayloadSource {
    public final PayloadSource delegate;
    public final Repository key;

    public KeyedForwarder(Repository repository, PayloadSource payloadSource) {
        // getClass here throws NullPointerException when repository is null.
        repository.getClass();
        this.delegate = payloadSource;
        this.key = repository;
    }

    @Override
    public final ReadContext readContext() {
        return this.delegate.readContext();
    }

    @Override
    public final byte[] toByteArray() {
        return this.delegate.toByteArray();
    }

    @Override
    public final Flow2 flow() {
        return this.delegate.flow();
    }
}
