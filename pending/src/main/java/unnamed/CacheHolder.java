/*
 * Static values built once when the class is initialized: two caches, each constructed from its
 * factory singleton, and tokenKey built from FactoryLambda(4) with 1.
 */
package unnamed;

public abstract class CacheHolder {
    public static final vh5 firstCache;
    public static final nvc secondCache;
    public static final la3 tokenKey;

    static {
        FirstFactory factoryD = FirstFactory.INSTANCE;
        firstCache = new vh5(factoryD);
        SecondFactory factoryD2 = SecondFactory.INSTANCE;
        secondCache = new nvc(factoryD2);

        IndexedDefaultProvider provider = new IndexedDefaultProvider(8);
        new LazyBridge(provider);

        FactoryLambda factory = new FactoryLambda(4);
        tokenKey = new la3(factory, 1);
    }
}
