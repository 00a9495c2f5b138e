/*
 * Cache of Scope objects keyed first by owner and then by name, with an optional parent cache
 * consulted on misses. Scopes found in the parent are cloned into this cache, and every stored
 * scope first passes through the listener Transformers. resolve is the main entry point: it looks
 * up the trimmed input, then a normalized form, and creates and stores a new Scope only when
 * neither is found. Equality and hash use only the local entries, not the parent or the listeners.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ScopedCache {
    /**
     * Maps an owner string to a map of scope name to Scope; each inner map is created on the first
     * insert for its owner.
     */
    public final HashMap entries;
    public final ScopedCache parent;
    /**
     * May be null, in which case scopes are stored untransformed.
     */
    public final ArrayList listeners;
    public static final SerialFormat SERIALIZER = new SerialFormat(new ScopedCacheRoot());

    public ScopedCache(ScopedCache parentCache, ArrayList transformers) {
        entries = new HashMap();
        parent = parentCache;
        listeners = transformers;
    }

    /**
     * Listeners run before owner and name are read, so a transformer that changes either one
     * decides where the scope lands. A scope with the same owner and name replaces the earlier
     * one.
     */
    public final void addEntry(Scope scope) {
        ArrayList list = listeners;
        if (list != null) {
            for (Object obj : list) {
                ((Transformer) obj).transform(scope);
            }
        }

        String owner = scope.owner;
        Map map = (Map) entries.get(owner);
        if (map == null) {
            map = new HashMap<>();
            entries.put(owner, map);
        }
        map.put(scope.name, scope);
    }

    /**
     * Checks this cache, then walks up the parent chain. A parent hit is cloned and stored here,
     * so the next lookup is local and changes to the copy stay out of the parent. The copy also
     * passes through this cache's listeners.
     */
    public final Scope find(String name, String owner) {
        Scope local;
        Map map = (Map) entries.get(owner);
        if (map != null && (local = (Scope) map.get(name)) != null) {
            return local;
        }
        if (parent != null) {
            Scope parentResult = parent.find(name, owner);
            if (parentResult != null) {
                Scope copied = parentResult.clone();
                addEntry(copied);
                return copied;
            }
        }
        return null;
    }

    /**
     * Blank input fails. Otherwise the lookup order is the trimmed input, then the normalized
     * name, then a new Scope. normalized may be passed in; when it is null it is derived from
     * input.
     */
    public final Scope resolve(String input, String normalized, String owner, boolean preserveWhitespace) {
        String trimmedInput = TextUtils.trim(input).toString();
        boolean blank = (trimmedInput == null || trimmedInput.length() == 0);
        if (!blank) {
            Scope found = find(trimmedInput, owner);
            if (found != null) {
                return found;
            }

            String resolvedNormalized = normalized;
            if (normalized == null) {
                // Two-phase scan. start advances past leading characters whose comparison with 32
                // is not positive; once a non-blank character is found, end steps back past
                // trailing ones. For "  ab " this gives start = 2, end = 3 and the text ab.
                int start = 0;
                int end = input.length() - 1;
                boolean trimmed = false;
                while (start <= end) {
                    char charAtStart = input.charAt(trimmed ? end : start);
                    int comparison = ColorUtils.compareInts(charAtStart, 32);
                    boolean isSpaceStart = comparison <= 0;

                    if (!trimmed) {
                        if (!isSpaceStart) {
                            trimmed = true;
                        } else {
                            start++;
                        }
                    } else if (!isSpaceStart) {
                        break;
                    } else {
                        end--;
                    }
                }

                resolvedNormalized = SerialUtils.normalize(input.subSequence(start, end + 1).toString());
            }

            // With preserveWhitespace the trimmed input becomes the display name; otherwise the
            // normalized form does.
            String displayName = preserveWhitespace ? trimmedInput : resolvedNormalized;
            Scope existing = find(resolvedNormalized, owner);
            if (existing != null) {
                Scope result = existing;
                // When the display name differs from the normalized key, a renamed clone is stored
                // under the display name. The next resolve of the same text then hits the first
                // lookup, while the entry under the normalized name stays.
                if (preserveWhitespace && !Equality.nullSafeEquals(displayName, resolvedNormalized)) {
                    result = existing.clone();
                    result.name = displayName;
                    addEntry(result);
                }
                return result;
            }

            // A new scope carries both the display name and the normalized form under the given
            // owner.
            Scope newScope = new Scope(displayName, resolvedNormalized, owner);
            addEntry(newScope);
            return newScope;
        }

        Requirements.fail("String must not be empty");
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares only the local entries; parent and listeners play no part, matching hashCode.
        if (!(other instanceof ScopedCache)) {
            return false;
        }
        return entries.equals(((ScopedCache) other).entries);
    }

    @Override
    public final int hashCode() {
        return entries.hashCode();
    }
}
