/*
 * Immutable draft of a download built from clipboard text. It holds the raw text, URL, target
 * summary, the retry, cookie, user agent and thread settings as strings, a header flag and
 * capabilities. copy makes a new draft that keeps the first three fields and capabilities and
 * replaces settings according to a mask. equals, hashCode and toString cover all nine fields.
 */
package unnamed;

public final class ClipboardUrlDownloadDraft {
    public final String rawText;
    public final String url;
    public final String targetSummary;
    public final String retries;
    public final String cookie;
    public final String userAgent;
    public final boolean automaticHeaders;
    public final String threads;
    public final DownloadCapabilities capabilities;

    public ClipboardUrlDownloadDraft(String rawText, String url, String targetSummary, String retries, String cookie,
            String userAgent, boolean automaticHeaders, String threads, DownloadCapabilities capabilities) {
        this.rawText = rawText;
        this.url = url;
        this.targetSummary = targetSummary;
        this.retries = retries;
        this.cookie = cookie;
        this.userAgent = userAgent;
        this.automaticHeaders = automaticHeaders;
        this.threads = threads;
        this.capabilities = capabilities;
    }

    // a set bit in mask keeps the draft's current value for that field
    public static ClipboardUrlDownloadDraft copy(ClipboardUrlDownloadDraft draft, String retries, String cookie,
            String userAgent, boolean automaticHeaders, String threads, int mask) {
        // rawText, url, targetSummary and capabilities have no parameter and are always carried
        // over. Mask bits 1, 2 and 4 therefore have no effect.
        String rawText = draft.rawText;
        String url = draft.url;
        String targetSummary = draft.targetSummary;
        // The bits are 8 for retries, 0x10 cookie, 0x20 userAgent, 0x40 automaticHeaders and 0x80
        // threads. For example, mask 0xE8 (8+0x20+0x40+0x80) keeps every setting except cookie,
        // which takes the passed value.
        String newRetries = (mask & 8) != 0 ? draft.retries : retries;
        String newCookie = (mask & 0x10) != 0 ? draft.cookie : cookie;
        String newUserAgent = (mask & 0x20) != 0 ? draft.userAgent : userAgent;
        boolean newAutomaticHeaders = (mask & 0x40) != 0 ? draft.automaticHeaders : automaticHeaders;
        String newThreads = (mask & 0x80) != 0 ? draft.threads : threads;
        DownloadCapabilities capabilities = draft.capabilities;
        return new ClipboardUrlDownloadDraft(rawText, url, targetSummary, newRetries, newCookie, newUserAgent,
                newAutomaticHeaders, newThreads, capabilities);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ClipboardUrlDownloadDraft) {
                ClipboardUrlDownloadDraft draft = (ClipboardUrlDownloadDraft) other;
                // The first three fields go through q26.q. The rest call equals on this draft's
                // value, so a null retries, cookie, userAgent, threads or capabilities throws
                // NullPointerException.
                if (q26.q(rawText, draft.rawText) && q26.q(url, draft.url) && q26.q(targetSummary, draft.targetSummary)
                        && retries.equals(draft.retries) && cookie.equals(draft.cookie)
                        && userAgent.equals(draft.userAgent) && automaticHeaders == draft.automaticHeaders
                        && threads.equals(draft.threads) && capabilities.equals(draft.capabilities)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds all nine fields in declaration order, multiplying by 31 between steps. Any null
        // field makes this throw NullPointerException.
        int result = rawText.hashCode() * 31;
        result = (result + url.hashCode()) * 31;
        result = (result + targetSummary.hashCode()) * 31;
        result = (result + retries.hashCode()) * 31;
        result = (result + cookie.hashCode()) * 31;
        result = (result + userAgent.hashCode()) * 31;
        result = (result + Boolean.hashCode(automaticHeaders)) * 31;
        result = (result + threads.hashCode()) * 31;
        return capabilities.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ClipboardUrlDownloadDraft(rawText=" + rawText + ", url=" + url + ", targetSummary=" + targetSummary
                + ", retries=" + retries + ", cookie=" + cookie + ", userAgent=" + userAgent + ", automaticHeaders="
                + automaticHeaders + ", threads=" + threads + ", capabilities=" + capabilities + ")";
    }
}
