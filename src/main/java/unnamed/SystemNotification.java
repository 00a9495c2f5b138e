package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * The system (status bar) notification posted along with a local notification: its id, title and
 * text, the data handed to the notifier, and the messages the title and text were resolved from.
 */
public final class SystemNotification {
    public final int id;
    public final String title;
    public final String text;
    /** The data the notifier receives with the notification. */
    public final Map channel;
    public final LocalizedMessage localizedTitle;
    public final LocalizedMessage localizedText;

    public SystemNotification(int id, String title, String text, Map channel, LocalizedMessage localizedTitle, LocalizedMessage localizedText) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.channel = channel;
        this.localizedTitle = localizedTitle;
        this.localizedText = localizedText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemNotification)) {
            return false;
        }
        SystemNotification that = (SystemNotification) other;
        return this.id == that.id && Objects.equals(this.title, that.title) && Objects.equals(this.text, that.text)
            && Objects.equals(this.channel, that.channel) && Objects.equals(this.localizedTitle, that.localizedTitle)
            && Objects.equals(this.localizedText, that.localizedText);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.title, this.text, this.channel, this.localizedTitle, this.localizedText);
    }

    @Override
    public String toString() {
        return "SystemNotification(id=" + this.id + ", title=" + this.title + ", text=" + this.text + ", channel=" + this.channel + ")";
    }
}
