package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * A notification text given by its key and parameters, resolved when the notification is built.
 * The text of a key names its parameters in braces, as {deviceName}; an unknown key resolves to
 * the fallback, or to the key itself.
 */
public final class LocalizedMessage {
    public static final LocalizedMessageCompanion Companion = new LocalizedMessageCompanion();
    private static final Map TEXTS = new HashMap();
    public final String key;
    public final Map params;
    public final String fallback;

    static {
        TEXTS.put("category.error", "Error");
        TEXTS.put("category.share", "Share");
        TEXTS.put("notification.device_connect.title", "Device connect");
        TEXTS.put("notification.device_connect.body", "{deviceName} wants to connect to this device");
        TEXTS.put("notification.device_share.title", "Device share");
        TEXTS.put("notification.device_share.body", "{deviceName} wants to share files with you");
        TEXTS.put("notification.device_share_view.failure_title", "Could not open shared files");
        TEXTS.put("notification.device_share_view.failure_body", "The files shared by {deviceName} could not be opened");
        TEXTS.put("notification.device_share_view.failure_body_with_detail", "The files shared by {deviceName} could not be opened: {reason}");
        TEXTS.put("notification.error_log.title", "Error log captured");
        TEXTS.put("notification.error_log.body", "An error log was captured. Tap to send feedback.");
        TEXTS.put("notification.link_upload.title", "Link upload");
        TEXTS.put("notification.link_upload.body", "{deviceName} wants to upload files through your link");
        TEXTS.put("notification.server_start_failure.title", "{server} could not start");
        TEXTS.put("notification.server_start_failure.body", "The server could not start on port {port}: {reason}");
        TEXTS.put("notification.server_start_failure.port_in_use_body", "Port {port} is already in use");
        TEXTS.put("category.sync", "Sync");
        TEXTS.put("notification.sync.title", "Sync");
        TEXTS.put("notification.sync.result", "{name}: {status}, {success} done, {failure} failed");
        TEXTS.put("notification.sync.preview", "{name}: review the preview before it runs");
        TEXTS.put("notification.sync.pending", "{name}: {pending} deletions wait for your confirmation");
        TEXTS.put("notification.sync.group.result", "{name} ({candidates} sources): {status}, {success} done, {failure} failed");
        TEXTS.put("notification.sync.group.preview", "{name} ({candidates} sources): review the preview before it runs");
        TEXTS.put("notification.sync.group.pending", "{name} ({candidates} sources): {pending} deletions wait for your confirmation");
    }

    public LocalizedMessage(String key, Map params, String fallback) {
        key.getClass();
        params.getClass();
        this.key = key;
        this.params = params;
        this.fallback = fallback;
    }

    /** A text with its parameters and no fallback. */
    public LocalizedMessage(String key, Map params) {
        this(key, params, null);
    }

    /** A set bit gives that argument its default: 2 no parameters, 4 no fallback. */
    public LocalizedMessage(String key, Map params, String fallback, int mask) {
        this(key, (mask & 2) != 0 ? Collections.emptyMap() : params, (mask & 4) != 0 ? null : fallback);
    }

    /** The text of the key with its parameters filled in. */
    public final String resolve() {
        String text = (String) TEXTS.get(this.key);
        if (text == null) {
            text = this.fallback != null ? this.fallback : this.key;
        }
        Iterator iterator = this.params.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            text = text.replace("{" + entry.getKey() + "}", String.valueOf(entry.getValue()));
        }
        return text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalizedMessage)) {
            return false;
        }
        LocalizedMessage that = (LocalizedMessage) other;
        return this.key.equals(that.key) && this.params.equals(that.params) && Objects.equals(this.fallback, that.fallback);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.key, this.params, this.fallback);
    }

    @Override
    public String toString() {
        return "LocalizedMessage(key=" + this.key + ", params=" + this.params + ", fallback=" + this.fallback + ")";
    }
}
