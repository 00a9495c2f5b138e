/*
 * Opens a URL through an Android VIEW intent started from the held context. When no app can handle
 * it, the ActivityNotFoundException is turned into an IllegalArgumentException that names the URL
 * and keeps the original as its cause.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UrlOpener {
    public final Context context;

    public UrlOpener(Context context) {
        this.context = context;
    }

    public final void openUrl(String url) {
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            throw new IllegalArgumentException(DescriptorHelper.join("Can't open ", url, "."), e);
        }
    }
}
