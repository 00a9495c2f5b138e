/*
 * Describes a named setting with a default and a value looked up through a CryptoProvider. Static
 * helpers build boolean, int, string and placeholder SettingOption values and check names. The
 * default methods unwrap the Optional results of the abstract lookups.
 */
package unnamed;

import java.time.Duration;
import java.util.Optional;

public interface SettingSpec extends NamedItem {

    static SettingOption booleanOption(String name, boolean value) {
        return new SettingOption(name, Boolean.class, Boolean.valueOf(value), 0);
    }

    static SettingOption intOption(int value, String name) {
        return new SettingOption(Integer.valueOf(value), name);
    }

    static SettingOption stringOption(String name, String value) {
        return new SettingOption(name, String.class, value, 3);
    }

    static void requireNamedLong(long value2, String name2) {
        Long value = Long.valueOf(value2);
        FocusUtils.requireNonBlankTrimmed(name2, "No name provided");
        Optional.ofNullable(value);
    }

    static void requireNamedDuration(String str, Duration duration) {
        FocusUtils.requireNonBlankTrimmed(str, "No name provided");
        Optional.ofNullable(duration);
    }

    Optional getDefault();

    /**
     * Optional.get throws NoSuchElementException when getDefault returns an empty Optional.
     */
    default Object getDefaultValue() {
        return getDefault().get();
    }

    Optional findOptional(CryptoProvider cryptoProvider);

    /**
     * Throws NoSuchElementException when findOptional finds nothing for this provider.
     */
    default Object resolveValue(CryptoProvider cryptoProvider) {
        return findOptional(cryptoProvider).get();
    }

    static SettingOption placeholderOption(String name) {
        return new SettingOption(null, name);
    }
}
