/*
 * Maps ProviderType values to display labels and exact provider names to CloudProvider constants;
 * both are pure lookups with no shared state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ProviderUi {

    /**
     * Ordinal 5 takes the label for the current language code, falling back to
     * DEFAULT_PROVIDER_LABEL when there is no table or no label; ordinal 7 returns a spaced name;
     * others return the enum name.
     */
    public static String displayName(ProviderType provider) {
        provider.getClass();
        switch (provider.ordinal()) {
            case 5:
                ErrorMessages localized = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                if (localized != null) {
                    String label = localized.providerLabel();
                    if (label != null) {
                        return label;
                    }
                }
                return ErrorMessages.DEFAULT_PROVIDER_LABEL;
            case 7:
                return "Google Drive";
            default:
                return provider.name();
        }
    }

    /**
     * Case-sensitive match; any other name, such as NFS or HttpDirectory, gives null, and a null
     * name throws NullPointerException.
     */
    public static CloudProvider providerFromName(String name) {
        switch (name) {
            case "GoogleDrive":
                return CloudProvider.GoogleDrive;
            case "Dropbox":
                return CloudProvider.Dropbox;
            case "Nextcloud":
                return CloudProvider.Nextcloud;
            case "Seafile":
                return CloudProvider.Seafile;
            default:
                return null;
        }
    }

    // buildProviderContent, ProviderTitle, appTheme, and the first forms of supportedProviders and
    // rememberProviderState: see ProviderUiOtherMembers
}
