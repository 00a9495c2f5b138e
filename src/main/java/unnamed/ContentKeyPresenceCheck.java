package unnamed;

/**
 * Whether a network entry with a location path has a content key stored; an entry without a
 * path has none.
 */
public final class ContentKeyPresenceCheck implements Transformer {

    @Override
    public final Object transform(final Object obj) {
        boolean z3 = true;
                NetworkConnectionConfig config = (NetworkConnectionConfig) obj;
                if (!(!StringChecks.isBlank(config.options.extras.connectionId))) {
                    return false;
                }
                ContentKeyStore2 keystore = new ContentKeyStore2();
                try {
                    if (!keystore.hasContentKey(ProfileContractValidatorKt.buildPasswordLocationRef(config))) {
                        z3 = false;
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        ErrorMapper2.closeWithSuppressed(keystore, th);
                    }
                }
                ErrorMapper2.closeWithSuppressed(keystore, null);
                return Boolean.valueOf(z3);
    }
}
