package unnamed;

// The form of ItemFactory that nothing in the build constructs (an object factory with no
// arguments, over ObjectFactory and Item, which no class of the tree holds); kept out of the build.
// The run detail screen's top bar (kind 12) is in ItemFactory.
public final class ItemFactoryOtherKinds implements ObjectFactory {
    @Override
    public final Object create() {
        // A new Item on every call; nothing is cached.
        return new Item();
    }
}
