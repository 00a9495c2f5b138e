/*
 * Runs one of two actions on a StorageRepository. Variant 0 opens a location for a source type and
 * a path. Every other variant checks or resolves a name against the repository's cacheStore,
 * depending on an ItemType. A name check returns a Pair: TRUE with a localized error message, or
 * FALSE with an empty string when the name is accepted.
 */
package unnamed;

import com.teldalor.ui.screen.main.HomeScreen;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ScreenActionLambda implements SuspendBiFunction {
    public final int variant;
    public final StorageRepository repository;

    public ScreenActionLambda(StorageRepository storageRepository, int i) {
        this.variant = i;
        this.repository = storageRepository;
    }

    @Override // unnamed.SuspendBiFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                SourceType accountState = (SourceType)obj;
                ContentPath fileInfo = (ContentPath)obj2;
                accountState.getClass();
                fileInfo.getClass();
                StorageRepository.openLocation(this.repository, accountState, fileInfo, null, 12);
                return UnitValue.INSTANCE;
            }
            // variants 1 to 9: see ScreenActionLambdaOtherKinds
            // Checks a name against the cache for ItemType ordinal 0 and resolves it for ordinal
            // 1. Any other ordinal fails.
            default: {
                // Reached for every variant except 0.
                CacheList cacheList = this.repository.cacheStore;
                String s2 = (String)obj;
                ItemType k2 = (ItemType)obj2;
                HomeScreen homeScreen = HomeScreen.INSTANCE;
                s2.getClass();
                k2.getClass();
                int ordinal = k2.ordinal();
                // Entries whose name equals s2 are collected first, but the empty-name test below
                // still takes precedence over a duplicate.
                if (ordinal == 0) {
                    cacheList.getClass();
                    // The class matches any one of backslash, slash, colon, asterisk, question
                    // mark, double quote, less-than, greater-than or pipe.
                    Pattern pattern = Pattern.compile("[\\\\/:*?\"<>|]");
                    pattern.getClass();
                    ArrayList list = new ArrayList();
                    ListIterator iterator = cacheList.listIterator();
                    while (true) {
                        ListIteratorImpl listIterator = (ListIteratorImpl)iterator;
                        if (!listIterator.hasNext()) {
                            break;
                        }
                        Object next = listIterator.next();
                        String name2 = ((FileSimpleInfo)next).name;
                        if (ColorUtils.nullSafeEquals(name2, s2)) {
                            list.add(next);
                        }
                    }
                    if (s2.length() == 0) {
                        Boolean valueOf = Boolean.TRUE;
                        ErrorMessages errorMessages = LocalizedStrings.fallback;
                        ErrorMessages errorMessages2 = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                        String message;
                        // Falls back to the built-in text when the current language has no entry
                        // or its entry returns null.
                        if (errorMessages2 == null || (message = errorMessages2.emptyNameError()) == null) {
                            LocalizedStrings.fallback.getClass();
                            message = ErrorMessages.EMPTY_NAME_ERROR;
                        }
                        return new kotlin.Pair(valueOf, message);
                    }
                    // Any existing entry with the same name makes this a duplicate; the message is
                    // the template text formatted with s2 as its only argument.
                    if (!list.isEmpty()) {
                        Boolean valueOf2 = Boolean.TRUE;
                        ErrorMessages errorMessages3 = LocalizedStrings.fallback;
                        MessageTemplate localizedText = LocalizedStrings.resolveVariant20();
                        localizedText.getClass();
                        String format = localizedText.text;
                        String strA = TextFormatter.format(new String[]{s2}, format);
                        return new kotlin.Pair(valueOf2, strA);
                    }
                    Matcher matcher = pattern.matcher(s2);
                    matcher.getClass();
                    // find(0) searches from the start, so one forbidden character anywhere rejects
                    // the name: "a:b" is rejected, while "ab" with no duplicate moves on to the
                    // accepted case.
                    if (matcher.find(0)) {
                        Boolean valueOf3 = Boolean.TRUE;
                        ErrorMessages errorMessages4 = LocalizedStrings.fallback;
                        ErrorMessages errorMessages5 = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                        String message;
                        if (errorMessages5 == null || (message = errorMessages5.invalidNameError()) == null) {
                            LocalizedStrings.fallback.getClass();
                            message = ErrorMessages.INVALID_NAME_ERROR;
                        }
                        return new kotlin.Pair(valueOf3, message);
                    }
                    // Accepted only when the name is non-empty, unique in the cache and free of
                    // those characters.
                    Boolean valueOf4 = Boolean.FALSE;
                    return new kotlin.Pair(valueOf4, "");
                }
                if (ordinal == 1) {
                    return AppContextStore.resolve(s2, cacheList, LookupOptions.DEFAULT);
                }
                Unreachable.fail();
                return null;
            }
        }
    }
}
