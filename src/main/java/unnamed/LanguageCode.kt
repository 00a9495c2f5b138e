package unnamed

/** The language code the string tables are looked up by, for the current locale. */
fun currentLanguageCode(): String = AppUtil.getLanguageCode()
