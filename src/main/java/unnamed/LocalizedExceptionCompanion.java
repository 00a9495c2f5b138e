package unnamed;

/** The companion of LocalizedException (LocalizedException.Companion). */
public final class LocalizedExceptionCompanion {
}
