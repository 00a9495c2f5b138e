package unnamed;

public final class ProgressCounter {

    /** Stimatore di velocità e tempo residuo */
    public final ThroughputEstimator rateLimiter;
    /** Limite massimo (in unità) */
    public long limit;
    /** Posizione corrente (in unità) */
    public long elapsed;

    public ProgressCounter(long limit) {
        long now = TimeSources.shared.clock().now();
        this.rateLimiter = new ThroughputEstimator(5, 0L, now);

        // A negative limit is stored as 0.
        this.limit = (limit < 0L) ? 0L : limit;
    }

    public final void setElapsed(long limit) {
        long bound = (this.limit < 0L) ? 0L : this.limit;
        // Keeps elapsed within 0..limit: with limit 100, an input of 150 stores 100.
        this.elapsed = xsa.l(limit, 0L, bound);
    }

    /** Records the position reached so far; the name the copy code calls setElapsed by. */
    public final void update(long position) {
        setElapsed(position);
    }

    /** Sets the total; the name the copy code calls setLimit by. */
    public final void setTotal(long total) {
        setLimit(total);
    }

    /** The progress line for name at done of count; the name the copy code calls formatProgress by. */
    public final String describe(long done, String name, long count) {
        return formatProgress(done, name, count);
    }

    public final void setLimit(long limit) {
        long lim = (limit < 0L) ? 0L : limit;
        this.limit = lim;
        // Clampa l'elapsed nel range corrente
        this.elapsed = xsa.l(this.elapsed, 0L, lim);
    }

    /**
     * Formatta una riga di progresso:
     *   - se limit <= 0: "text (current/fullSize)"
     *   - altrimenti: include la stima di velocità e tempo residuo
     */
    public final String formatProgress(long limit, String elapsed, long fullSize) {
        elapsed.getClass();
        long safeTotal = (fullSize < 0L) ? 0L : fullSize;
        // The shown count is capped at the total: 120 of 100 shows 100. A negative fullSize caps
        // it at 0 but is still printed raw.
        long clamped = (limit <= safeTotal) ? limit : safeTotal;
        // With limit 0 the plain format is used, with no rate or remaining time.
        if (this.limit <= 0L) {
            ErrorMessages2 strings = LocalizedStrings.defaults;
            String lang = LocaleHelper.currentLanguage();
            ErrorMessages2 cap = (ErrorMessages2) LocalizedStrings.byLanguage.get(lang);
            Object label;
            if (cap == null || (label = cap.progressFormat()) == null) {
                LocalizedStrings.defaults.getClass();
                label = ErrorMessages2.PROGRESS_FORMAT;
            }

            String[] args = new String[]{ elapsed, String.valueOf(clamped), String.valueOf(fullSize) };
            label.getClass();
            return MessageFormatter.format(args, "%1$s (%2$s/%3$s)");
        } else {
            long now = TimeSources.shared.clock().now();
            long prog = xsa.l(this.elapsed, 0L, this.limit);
            long totalFinal = this.limit;
            // True only when limit is at least 1 and progress has reached it.
            boolean allow = (1L <= totalFinal) && (totalFinal <= prog);
            Decision decision = this.rateLimiter.estimate(prog, totalFinal, now, allow);
            ErrorMessages2 strings = LocalizedStrings.defaults;
            return LocalizedStrings.current().formatProgress(
                    elapsed,
                    SharedHelpers.formatPercent(prog, this.limit),
                    String.valueOf(clamped),
                    String.valueOf(fullSize),
                    StringUtils2.formatRate(decision.rate),
                    SharedHelpers.formatRemaining(decision.remaining)
            );
        }
    }
}
