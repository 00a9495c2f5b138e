/*
 * One Callback3 whose transform switches on kind and applies the expanded flag to its argument.
 * Kinds 0, 1, 2, 4, 7 and 8 set semantics properties. Kind 3 tests characters. Kinds 5 and 9
 * filter FileSimpleInfo entries. Kind 6 fills a SettingsBuilder. Any other kind tests a SyncError.
 * The argument must have the type its kind expects, or the cast throws.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

public final class SettingsActions implements Callback3 {
    public final int kind;
    public final boolean expanded;

    public SettingsActions(int i, boolean z) {
        this.kind = i;
        this.expanded = z;
    }

    @Override // unnamed.Callback3
    public final Object transform(Object obj) {
        switch (this.kind) {
            // Sets the int value to 0 and the flag to expanded.
            case 0:
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                semanticsScope.getClass();
                SemanticsHelper.setIntValue(semanticsScope, 0);
                SemanticsHelper.setFlag(semanticsScope, this.expanded);
                return Unit.INSTANCE;
            // Adds collapsedMarker only when not expanded. When expanded, nothing is set.
            case 1:
                SemanticsPropertyReceiver semanticsScope2 = (SemanticsPropertyReceiver) obj;
                semanticsScope2.getClass();
                if (!this.expanded) {
                    SemanticsProperty[] semanticsPropertyArr = SemanticsHelper.properties;
                    semanticsScope2.set(SemanticsKeys.collapsedMarker, Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 2:
                SemanticsPropertyReceiver semanticsScope3 = (SemanticsPropertyReceiver) obj;
                semanticsScope3.getClass();
                SemanticsHelper.setLabel(semanticsScope3, this.expanded ? "avatar_editor_expanded" : "avatar_editor_compact");
                return Unit.INSTANCE;
            // A character predicate. NUL and '&' are always rejected. With expanded true, a single
            // quote is rejected and a double quote passes; with expanded false, it is the other
            // way round.
            case 3:
                char charValue = ((Character) obj).charValue();
                if (charValue == 0 || charValue == '&') {
                    return Boolean.FALSE;
                }
                // the quote that delimits the value is not allowed inside it
                if (this.expanded) {
                    if (charValue == '\'') {
                        return Boolean.FALSE;
                    }
                } else if (charValue == '\"') {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            // Picks a content description for the current language. The entry found for the
            // language code only supplies variant, which chooses between the static Alt string
            // (non-zero) and the plain string (zero). A missing entry gives the plain string.
            case 4:
                SemanticsPropertyReceiver semanticsScope4 = (SemanticsPropertyReceiver) obj;
                semanticsScope4.getClass();
                String description;
                if (this.expanded) {
                    String languageCode = AppUtil.getLanguageCode();
                    ErrorMessages2 errorMessages2 = (ErrorMessages2) ErrorMessages.entries.get(languageCode);
                    if (errorMessages2 != null) {
                        int i = errorMessages2.variant;
                        description = i != 0 ? ErrorMessages2.expandedDescriptionAlt : ErrorMessages2.expandedDescription;
                        // If the Alt string is null, the plain string is used.
                        if (description == null) {
                            ErrorMessages.fallback.getClass();
                            description = ErrorMessages2.expandedDescription;
                        }
                    } else {
                        ErrorMessages.fallback.getClass();
                        description = ErrorMessages2.expandedDescription;
                    }
                } else {
                    String languageCode2 = AppUtil.getLanguageCode();
                    ErrorMessages2 errorMessages4 = (ErrorMessages2) ErrorMessages.entries.get(languageCode2);
                    if (errorMessages4 != null) {
                        int i2 = errorMessages4.variant;
                        description = i2 != 0 ? ErrorMessages2.collapsedDescriptionAlt : ErrorMessages2.collapsedDescription;
                        if (description == null) {
                            ErrorMessages.fallback.getClass();
                            description = ErrorMessages2.collapsedDescription;
                        }
                    } else {
                        ErrorMessages.fallback.getClass();
                        description = ErrorMessages2.collapsedDescription;
                    }
                }
                SemanticsHelper.setLabel(semanticsScope4, description);
                return Unit.INSTANCE;
            // Keeps every entry when expanded; otherwise keeps only entries that are not hidden.
            case 5:
                FileSimpleInfo fileEntry3 = (FileSimpleInfo) obj;
                fileEntry3.getClass();
                return Boolean.valueOf(this.expanded || !fileEntry3.isHidden);
            // Fills the builder: it writes the proxy URL first when expanded, then registers the
            // value factories, the signing dispatcher with a new LanguageSource, and a cache
            // action built from a reference to PreferredLanguages.preferredLanguageTags.
            case 6:
                SettingsBuilder settingsBuilder = (SettingsBuilder) obj;
                boolean z = this.expanded;
                settingsBuilder.getClass();
                LanguageSource languageSource = new LanguageSource();
                ComponentRef componentRef = NodeUtils.componentRef();
                NoArgRef noArgRef = new NoArgRef(0, PreferredLanguages.INSTANCE, PreferredLanguages.class, "preferredLanguageTags", "preferredLanguageTags()Ljava/util/List;", 0, 16);
                if (z) {
                    HttpProxyConfig proxyConfig = MathUtils.currentProxyConfig();
                    String str = proxyConfig != null ? proxyConfig.url : null;
                    // No proxy config, or a null URL, gives an empty string, so writeUrl always
                    // gets a value.
                    if (str == null) {
                        str = "";
                    }
                    PrefWriter.writeUrl(settingsBuilder, str);
                }
                settingsBuilder.put(SettingKeys.settingKey, new SettingValueFactory(9));
                settingsBuilder.put(ActionKeys.actionKey, new SettingValueFactory(4));
                settingsBuilder.put(ToggleKeys.toggleKey, new SettingValueFactory(4));
                settingsBuilder.put(RequestSigningDefaults.signingKey, new SuspendDispatcher(29, languageSource));
                DispatchFunction2 dispatchFunction2 = new DispatchFunction2(22, noArgRef, componentRef);
                // read only to make sure the registry is initialized
                SettingKey defaultKey = CacheKeyRegistry.defaultKey;
                settingsBuilder.put(CacheKeys.cacheKey, new ActionWrapper(28, dispatchFunction2));
                return Unit.INSTANCE;
            case 7:
                SemanticsPropertyReceiver semanticsScope5 = (SemanticsPropertyReceiver) obj;
                semanticsScope5.getClass();
                SemanticsHelper.setFlag(semanticsScope5, this.expanded);
                return Unit.INSTANCE;
            // Adds hiddenMarker only when not expanded.
            case 8:
                SemanticsPropertyReceiver semanticsScope6 = (SemanticsPropertyReceiver) obj;
                semanticsScope6.getClass();
                if (!this.expanded) {
                    SemanticsProperty[] semanticsPropertyArr2 = SemanticsHelper.properties;
                    semanticsScope6.set(SemanticsKeys.hiddenMarker, Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            // Accepts directories that are not symbolic links. When expanded, isSymbolicLinkKnown
            // must also be true, so a directory with unknown link status passes only when not
            // expanded.
            case 9:
                FileSimpleInfo fileEntry32 = (FileSimpleInfo) obj;
                return Boolean.valueOf(fileEntry32.isDirectory && !fileEntry32.isSymbolicLink && (!this.expanded || fileEntry32.isSymbolicLinkKnown));
            // True only when expanded, the error is not yet handled and it carries details.
            default:
                SyncError syncError = (SyncError) obj;
                syncError.getClass();
                return Boolean.valueOf(this.expanded && !syncError.handled && syncError.details != null);
        }
    }
}
