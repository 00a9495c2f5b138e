/*
 * Deferred lookup on a ProviderOwner. The kind fixed at construction picks what run returns: a
 * name or display name from the primary, secondary, tertiary or cache part, from the stats value,
 * the cache's lazy values, or a built string. invoke only forwards to run.
 */
package unnamed;

public final class ProviderCall implements ActionCallback {

    public final int kind;

    public final ProviderOwner owner;

    @Override
    public final Object invoke() {
        return run();
    }

    @Override
    public final Object run() {
        final int kind = this.kind;
        final ProviderOwner owner = this.owner;
        switch (kind) {
            // Kind 0 appends the owner's text to a fresh builder and returns it wrapped by
            // FilterUtils.wrap.
            case 0: {
                final EmptyStringOption empty = StringOptions.EMPTY;
                final StringBuilder sb = new StringBuilder();
                final ProviderOwner provider = owner;
                provider.appendTo(sb);
                return FilterUtils.wrap(sb.toString());
            }
            case 1: {
                // Kinds 1 to 4 and 9 to 11 return a name or display name straight from one part of
                // the owner.
                return owner.primary.name();
            }
            case 2: {
                return owner.primary.displayName();
            }
            case 3: {
                return owner.secondary.name();
            }
            case 4: {
                return owner.secondary.displayName();
            }
            case 5: {
                // Kind 5 forces the cache's lazy values and returns them as a read-only list.
                return (ReadOnlyStringList) owner.cache.lazyValues.getValue();
            }
            case 6: {
                // Kind 6 builds an identifier such as prefix "a", owner text "b" and id "c" giving
                // "a:b#c". Without a prefix and with a blank secondary it is just "b".
                final StringBuilder sb2 = new StringBuilder();
                final String prefix = owner.prefix;
                if (prefix != null) {
                    sb2.append(prefix);
                    sb2.append(':');
                }
                owner.appendTo(sb2);
                if (!owner.secondary.isBlank()) {
                    sb2.append('#');
                    sb2.append((String) owner.idValue.getValue());
                }
                return sb2.toString();
            }
            case 7: {
                // Kinds 7 and 8 force the stats value and read its display name or name.
                return ((StringOptions) owner.stats.getValue()).displayName();
            }
            case 8: {
                return ((StringOptions) owner.stats.getValue()).name();
            }
            case 9: {
                return owner.tertiary.name();
            }
            case 10: {
                return owner.tertiary.displayName();
            }
            case 11: {
                return owner.cache.displayName();
            }
        }
        // Kind 12 and any kind outside 0 to 11 return the cache's name.
        return owner.cache.name();
    }

    public ProviderCall(final ProviderOwner owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
