/*
 * Holds five callback slots, filling any slot flagged in defaults with a built-in handler or null.
 */
package unnamed;

public final class ContentSlots {
    public final ActionCallback primary;
    public final ActionCallback secondary;
    public final ValueCallback header;
    public final ValueCallback footer;
    public final ValueCallback trailing;

    // set bits in defaults replace the matching argument with its default value
    public ContentSlots(ActionCallback primary, ActionCallback secondary, HeaderHandler header, ValueCallback footer, ValueCallback trailing, int defaults) {
        // Bit 2 gives DefaultActions(22), bit 4 DefaultValueHandlers(0), bit 8 a null footer and
        // bit 0x10 DefaultTrailingHandler(1, 20, null); primary has no bit. Defaults 6, for
        // example, replaces secondary and header only.
        ActionCallback secondaryValue = (defaults & 2) != 0 ? new DefaultActions(22) : secondary;
        ValueCallback headerValue = (defaults & 4) != 0 ? new DefaultValueHandlers(0) : header;
        ValueCallback trailingValue = (defaults & 0x10) != 0 ? new DefaultTrailingHandler(1, 20, null) : trailing;
        ValueCallback footerValue = (defaults & 8) != 0 ? null : footer;
        this.primary = primary;
        this.secondary = secondaryValue;
        this.header = headerValue;
        this.footer = footerValue;
        this.trailing = trailingValue;
    }
}
