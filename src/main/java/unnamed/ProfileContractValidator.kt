package unnamed

/** The settings of a network entry that its content keys are derived from. */
typealias ConnectionProfile = NetworkConnectionConfig

/** The root folder a content key is scoped to. */
typealias LocationRoot = ItemPath

/**
 * The keys the content store files its records under: the storage key of a network entry (its
 * password location, or else its stable connection identity) and the key scoped to a root folder.
 */
object ProfileContractValidator {

    /** The same as [buildPasswordLocationRef]; it fails rather than returning no key. */
    @JvmStatic
    fun storageKey(profile: ConnectionProfile): String = checkNotNull(buildPasswordLocationRef(profile))

    /** The same as [buildCacheKey]. */
    @JvmStatic
    fun scopedKey(cfg: ConnectionProfile, root: LocationRoot): String = buildCacheKey(cfg, root)
}

fun buildCacheKey(cfg: ConnectionProfile, pathHash: LocationRoot): String {
    val configHash = cfg.settings.identity
    val json = JsonCodec.standard
    val elements = listOf(
        cfg.kind,
        cfg.id,
        cfg.name,
        cfg.host,
        configHash.provider,
        configHash.stableId,
        configHash.account,
        configHash.endpoint,
        json.encode(LocationRoot.serializer(), pathHash)
    )
    // The elements are encoded as one JSON array of strings in this fixed order; reordering,
    // adding or removing an element changes every key.
    return json.encode(
        CollectionSerializer(StringValueSerializer.instance, 0),
        elements
    )
}

fun buildPasswordLocationRef(profile: ConnectionProfile): String? {
    val passwordConfig = profile.settings.passwordLocation

    if (passwordConfig != null) {
        val root = passwordConfig.root
        val source = passwordConfig.reference
        val relativeParts = root.path
        val locationPath = root.path

        // The root must be absolute and may not hold control characters; either failure stops
        // before validatePath runs.
        if (!relativeParts.startsWith('/')) {
            Preconditions.failCheck("Invalid password location root")
            return null
        }

        for (i in locationPath.indices) {
            val value = locationPath[i]
            if (Character.isISOControl(value)) {
                Preconditions.failCheck("Invalid password location root")
                return null
            }
        }

        LocalizedStrings.validatePath(locationPath)
        // An empty reference is reported as a Locked storage error, with the message chosen by the
        // current locale's catalog variant and falling back to LOCKED_MESSAGE.
        if (source.length == 0) {
            val messages = MessageCatalog.byLocale[LocaleUtils.currentLocale()]
            var message: String?
            if (messages != null) {
                message = when (messages.variant) {
                    0 -> ErrorMessages.LOCKED_MESSAGE
                    else -> ErrorMessages.LOCKED_MESSAGE_ALT
                }
                if (message == null) {
                    message = ErrorMessages.LOCKED_MESSAGE
                }
            } else {
                message = ErrorMessages.LOCKED_MESSAGE
            }
            throw StorageException(StorageStatus.Locked, message)
        }

        // Only version 1 is accepted, and the reference must already equal its normalized form;
        // any other spelling fails rather than being rewritten.
        if (passwordConfig.version != 1 || source.trim().toString() != source) {
            Preconditions.failCheck("Unsupported password location reference")
            return null
        }

        return JsonCodec.standard.encode(
            CollectionSerializer(StringValueSerializer.instance, 0),
            listOf("password-location-v1", source)
        )
    }

    // Without a password location, the connection identity keys the reference, and a blank
    // stableId means no reference can be built.
    val connectionConfig = profile.settings.identity
    if (!connectionConfig.stableId.isBlank()) {
        return JsonCodec.standard.encode(
            CollectionSerializer(StringValueSerializer.instance, 0),
            listOf(
                profile.id,
                connectionConfig.provider,
                connectionConfig.stableId,
                connectionConfig.account,
                connectionConfig.endpoint
            )
        )
    }

    Preconditions.failCheck("Content encryption requires a stable connection identity")
    return null
}
