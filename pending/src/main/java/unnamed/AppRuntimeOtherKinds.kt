package unnamed

// Cases of AppRuntime for kinds that nothing in the tree constructs; kept out of the build.
class AppRuntimeOtherKinds {

    @JvmField
    var layout: Any? = null

    @JvmField
    var method: Any? = null

    @JvmField
    var cache: Any? = null

    @JvmField
    var locks: Any? = null

    @JvmField
    var state: Any? = null

    constructor(store: EncryptedSettings, i1: Int) {
        if (i1 == 6) {
            val w = StateFactory.create(InitialValueFactory(24))
            this.layout = store
            this.method = w
            val u = DeferredInit(this, 9)
            this.locks = lazy(LazyThreadSafetyMode.SYNCHRONIZED, u)
            this.state = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DeferredInit(this, 10))
            val w1 = BoundFactory(24, this)
            this.cache = lazy(w1)
        }
    }
}
