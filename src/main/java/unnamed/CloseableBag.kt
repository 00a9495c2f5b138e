package unnamed

/**
 * The connections a notification list holds open for its live stream (the request and its
 * answer, or one for both); they are closed when the list is reset.
 */
class CloseableBag {
    @JvmField var primary: AutoCloseable? = null
    @JvmField var secondary: AutoCloseable? = null
}
