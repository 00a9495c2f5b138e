/*
 * Serializable set of connection states; the static block builds a lazy value from LazyFactory in
 * PUBLICATION mode.
 */
package unnamed;

@Serializable2
public enum ConnectionState {
    New,
    Connect,
    Fail,
    UnConnect,
    Loading,
    Rejected;

    public static final ConnectionStateCompanion Companion = new ConnectionStateCompanion();

    public static final LazyValue lazyValue;

    static {
        LazyFactory factory = new LazyFactory(21);
        lazyValue = LazyKt.lazy(InitializationMode.PUBLICATION, factory);
    }
}
