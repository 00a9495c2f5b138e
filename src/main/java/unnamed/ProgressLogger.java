/*
 * Turns progress byte counts into throttled status messages for one named task of a cache entry.
 * Every report forwards the count to the TaskManager. About once a second, or whenever the total
 * is reached, it also formats a localized message with the rate and remaining time from a
 * ThroughputEstimator. That message is then stored as a field of the owning entry.
 */
package unnamed;

import java.util.TimeZone;

public final class ProgressLogger {
    public long bytesDone;
    public long lastReportTime;
    public final String name;
    public final CacheEntry owner;
    public final ThroughputEstimator rateMeter;
    public final TaskManager sink;
    public final long totalBytes;
    public final int totalCount;

    public ProgressLogger(CacheEntry cacheEntry, String str, long j, int i, TaskManager taskManager) {
        str.getClass();
        taskManager.getClass();
        this.owner = cacheEntry;
        this.name = str;
        this.totalBytes = j;
        this.totalCount = i;
        this.sink = taskManager;
        TimeZone timeZone = TimeUtils.defaultZone;
        long jCurrentTimeMillis = System.currentTimeMillis();
        this.lastReportTime = jCurrentTimeMillis;
        // The estimator starts from zero bytes at construction time, the same moment used as the
        // first report time.
        this.rateMeter = new ThroughputEstimator(5, 0L, jCurrentTimeMillis);
    }

    public final void report(long j, String str) {
        String strFormatRate;
        str.getClass();
        TaskManager taskManager = this.sink;
        CacheEntry cacheEntry = this.owner;
        String str2 = this.name;
        // The count is forwarded before throttling, so the TaskManager sees every report,
        // including negative counts.
        taskManager.incrementDelta(cacheEntry, str2, j);
        // Negative counts are stored as 0, although the raw value was already forwarded above.
        this.bytesDone = j < 0 ? 0 : j;
        TimeZone timeZone = TimeUtils.defaultZone;
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Within 1000 ms of the last message, reports below the total are dropped. When totalBytes
        // is 0 or negative, any count of 0 or more is not below it, so such reports are never
        // throttled.
        if (jCurrentTimeMillis - this.lastReportTime < 1000) {
            long j3 = this.totalBytes;
            if (j < j3) {
                return;
            }
        }
        long j4 = this.bytesDone;
        long j5 = this.totalBytes;
        // Finished only when the total is known and positive and the bytes done reach it.
        boolean z2 = j5 > 0 && j4 >= j5;
        Decision decisionEstimate = this.rateMeter.estimate(j4, j5, jCurrentTimeMillis, z2);
        long j6 = decisionEstimate.remaining;
        double d = decisionEstimate.rate;
        if (j5 > 0) {
            // Converts bytes to units of 1048576, rounded up by adding 1048575 first, and caps the
            // result at totalCount. For example, 1 byte gives 1 and 1048577 bytes give 2.
            long j7 = (this.bytesDone + 1048575) / 1048576;
            long j8 = this.totalCount;
            if (j7 <= j8) {
                j8 = j7;
            }
            ErrorMessages2 errorMessages2 = LocalizedStrings.fallback;
            // Known-total message built from the task text, the percentage, the unit count done
            // out of totalCount, the rate and the remaining time.
            strFormatRate = LocalizedStrings.getTemplate().format(str, SharedHelpers.formatPercent(this.bytesDone, j5), String.valueOf(j8), String.valueOf(this.totalCount), StringUtils2.formatRate(d), SharedHelpers.formatDuration(j6));
        } else {
            // Unknown-total message: uses the current language's template, default for variant 0
            // and the alternate for any other variant. A missing language entry or a null template
            // falls back to the default.
            ErrorMessages2 errorMessages22 = (ErrorMessages2) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
            MessageTemplate messageTemplate;
            if (errorMessages22 != null) {
                switch (errorMessages22.variant) {
                    case 0:
                        messageTemplate = ErrorMessages2.DEFAULT_TEMPLATE;
                        break;
                    default:
                        messageTemplate = ErrorMessages2.ALT_TEMPLATE;
                        break;
                }
                if (messageTemplate == null) {
                    LocalizedStrings.fallback.getClass();
                    messageTemplate = ErrorMessages2.DEFAULT_TEMPLATE;
                }
            } else {
                LocalizedStrings.fallback.getClass();
                messageTemplate = ErrorMessages2.DEFAULT_TEMPLATE;
            }
            // The pattern's arguments are the task text, the formatted byte count, the rate and
            // the remaining time.
            String[] objArr = {str, StringUtils2.formatSize(this.bytesDone), StringUtils2.formatRate(d), SharedHelpers.formatDuration(j6)};
            messageTemplate.getClass();
            strFormatRate = MessageFormatter.format(objArr, messageTemplate.pattern);
        }
        taskManager.putField(cacheEntry, str2, strFormatRate);
        // Updated only when a message is written, so the one-second throttle counts from the last
        // message shown.
        this.lastReportTime = jCurrentTimeMillis;
    }
}
