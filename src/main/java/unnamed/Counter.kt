package unnamed

/** A count that lambdas and workers share and change in place. */
class Counter {
    @JvmField
    var value: Int = 0
}

/** The same count as [Counter.value]. */
var Counter.count: Int
    get() = value
    set(v) {
        value = v
    }

/** The same count as [Counter.value]. */
var Counter.element: Int
    get() = value
    set(v) {
        value = v
    }
