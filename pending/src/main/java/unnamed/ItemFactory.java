package unnamed;

public final class ItemFactory implements ObjectFactory {
    @Override
    public final Object create() {
        // A new Item on every call; nothing is cached.
        return new Item();
    }
}
