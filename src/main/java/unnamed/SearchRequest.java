/*
 * Immutable editor search request whose constructor validates the queries. There must be at least
 * one, none may be empty, there may be at most 256, and in regex mode there must be exactly one of
 * at most 16384 characters. The limit checks fail with a message chosen by the current language
 * code and filled with the limit; the other checks fail through Failures.requirement. equals,
 * hashCode and toString cover all seven fields.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class SearchRequest {
    public final SearchMode mode;
    public final List queries;
    public final EditorSearchRange range;
    public final Mode encoding;
    public final boolean caseSensitive;
    public final boolean wholeWord;
    public final SearchDirection direction;

    public SearchRequest(SearchMode mode, List queries, EditorSearchRange range, Mode encoding, boolean caseSensitive, boolean wholeWord, SearchDirection direction) {
        this.mode = mode;
        this.queries = queries;
        this.range = range;
        this.encoding = encoding;
        this.caseSensitive = caseSensitive;
        this.wholeWord = wholeWord;
        this.direction = direction;
        if (!(!queries.isEmpty())) {
            Failures.requirement("Failed requirement.");
            throw null;
        }
        // This test is always true here, because an empty list has already failed above.
        if (!queries.isEmpty()) {
            Iterator iterator = queries.iterator();
            while (iterator.hasNext()) {
                // Each element is cast to String, so a non-String element throws
                // ClassCastException.
                if (!(((String) iterator.next()).length() > 0)) {
                    Failures.requirement("Failed requirement.");
                    throw null;
                }
            }
        }
        // For 257 queries this fails with the template filled with "256".
        if (queries.size() > 256) {
            ErrorMessages2 messages = (ErrorMessages2) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
            ErrorTemplate template;
            if (messages != null) {
                // Variant 0 picks the main template and any other variant picks the alternate. A
                // missing language entry or a null template falls back to the main one.
                switch (messages.variant) {
                    case 0:
                        template = ErrorMessages2.tooManyQueries;
                        break;
                    default:
                        template = ErrorMessages2.tooManyQueriesAlt;
                        break;
                }
                if (template == null) {
                    // getClass serves only as a null check: it throws NullPointerException if
                    // fallback is null, and its result is unused.
                    LocalizedStrings.fallback.getClass();
                    template = ErrorMessages2.tooManyQueries;
                }
            } else {
                LocalizedStrings.fallback.getClass();
                template = ErrorMessages2.tooManyQueries;
            }
            template.getClass();
            Failures.withMessage(TemplateFormatter.format(new String[]{"256"}, template.pattern));
            throw null;
        }
        // The regex checks run after the count checks, so two regex queries fail as a plain
        // requirement, and 300 regex queries fail with the 256 message.
        if (mode == SearchMode.Regex) {
            if (!(queries.size() == 1)) {
                Failures.requirement("Failed requirement.");
                throw null;
            }
            // A length of 16384 passes, while 16385 fails with the regexTooLong template.
            if (((String) CollectionUtils.first(queries)).length() > 16384) {
                ErrorMessages2 messages2 = (ErrorMessages2) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                ErrorTemplate template2;
                if (messages2 != null) {
                    switch (messages2.variant) {
                        case 0:
                            template2 = ErrorMessages2.regexTooLong;
                            break;
                        default:
                            template2 = ErrorMessages2.regexTooLongAlt;
                            break;
                    }
                    if (template2 == null) {
                        LocalizedStrings.fallback.getClass();
                        template2 = ErrorMessages2.regexTooLong;
                    }
                } else {
                    LocalizedStrings.fallback.getClass();
                    template2 = ErrorMessages2.regexTooLong;
                }
                template2.getClass();
                Failures.withMessage(TemplateFormatter.format(new String[]{"16384"}, template2.pattern));
                throw null;
            }
        }
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SearchRequest) {
                SearchRequest request = (SearchRequest) other;
                // queries and range are compared with equals; mode, encoding, direction and the
                // booleans are compared with ==.
                if (this.mode == request.mode && this.queries.equals(request.queries) && this.range.equals(request.range) && this.encoding == request.encoding && this.caseSensitive == request.caseSensitive && this.wholeWord == request.wholeWord && this.direction == request.direction) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the fields in declaration order with a factor of 31, mixing the two booleans in
        // through combineBooleanHash.
        return this.direction.hashCode() + HashUtils.combineBooleanHash(HashUtils.combineBooleanHash((this.encoding.hashCode() + ((this.range.hashCode() + HashUtils.combineHash(this.mode.hashCode() * 31, 31, this.queries)) * 31)) * 31, 31, this.caseSensitive), 31, this.wholeWord);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("EditorSearchRequest(mode=");
        sb.append(this.mode);
        sb.append(", queries=");
        sb.append(this.queries);
        sb.append(", range=");
        sb.append(this.range);
        sb.append(", encoding=");
        sb.append(this.encoding);
        sb.append(", caseSensitive=");
        StringBuilders.appendPair(", wholeWord=", ", direction=", sb, this.caseSensitive, this.wholeWord);
        sb.append(this.direction);
        sb.append(")");
        return sb.toString();
    }
}
