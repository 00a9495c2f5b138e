package unnamed

/** The content store a network entry's status loader reads from (see ContentKeyStore); DEFAULT is the app's store. */
interface LoaderOptions : ContentKeyStore {
    companion object {
        @JvmField
        val DEFAULT: LoaderOptions = DefaultContentKeyStore
    }
}
