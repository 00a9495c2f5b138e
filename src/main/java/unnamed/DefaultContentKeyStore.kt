package unnamed

/** The app's content store: the keystore-checked front over [EncryptedContentStore]. */
object DefaultContentKeyStore : LoaderOptions, ContentKeyStore by KeystoreSettingsRepository()
