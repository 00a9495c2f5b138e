package unnamed;

/** The companion of the storage form values (AccountInfo2.Companion). */
public final class AccountInfo2Companion {
}
