package unnamed;

/**
 * Checks the text typed in an input dialog; kind 26 (the easy file share page's port): the answer is
 * a pair (whether the text is refused, why).
 */
public final class InputFilter implements Transformer {
    public final int kind;

    public InputFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object obj) {
        ErrorMessages rangeMessages;
        String rangeMessage;
        ErrorMessages invalidMessages;
        String invalidMessage;
        ErrorMessages emptyMessages;
        String emptyMessage;
            {
                // Port input check, returning (isError, message). Blank input gets the empty
                // message and a non-integer gets the invalid message. "8080" gives (false, ""),
                // while "80" or "70000" gets the range message. Each message falls back to a
                // built-in default when no localized text exists.
                String str = (String) obj;
                Integer intOrNull = StringLengths.toIntOrNull(10, str);
                Boolean bool = Boolean.TRUE;
                if (TextUtils.isBlank(str)) {
                    emptyMessages = LocalizedStrings.fallback;
                    emptyMessages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    return new kotlin.Pair(bool, (emptyMessages == null || (emptyMessage = emptyMessages.getEmptyMessage()) == null) ? ErrorMessages.EMPTY_MESSAGE : emptyMessage);
                } else if (intOrNull == null) {
                    invalidMessages = LocalizedStrings.fallback;
                    invalidMessages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    return new kotlin.Pair(bool, (invalidMessages == null || (invalidMessage = invalidMessages.getInvalidMessage()) == null) ? ErrorMessages.INVALID_MESSAGE : invalidMessage);
                } else {
                    int intValue = intOrNull.intValue();
                    // Only non-privileged ports are accepted
                    if (1024 <= intValue && intValue < 65536) {
                        return new kotlin.Pair(Boolean.FALSE, "");
                    }
                    rangeMessages = LocalizedStrings.fallback;
                    rangeMessages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    return new kotlin.Pair(Boolean.TRUE, (rangeMessages == null || (rangeMessage = rangeMessages.getRangeMessage()) == null) ? ErrorMessages.RANGE_MESSAGE : rangeMessage);
                }
            }
    }
}
