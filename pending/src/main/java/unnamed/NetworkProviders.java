/*
 * Builds a fixed set of providers from the application context when constructed. It makes three
 * tf0 instances that differ only by a last argument of 0, 1 and 2, plus a qx7 that is created only
 * below API level 28.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.Objects;

public final class NetworkProviders {
    public final Context context;
    public final nj1 primaryProvider;
    public final tf0 secondaryProvider;
    public final qx7 legacyProvider;
    public final nj1 tertiaryProvider;

    public NetworkProviders(Context context, MainThreadExecutor mainThreadExecutor) {
        this.context = context;
        this.primaryProvider = new tf0(Objects.requireNonNull(context.getApplicationContext()), mainThreadExecutor, 0);
        this.secondaryProvider = new tf0(Objects.requireNonNull(context.getApplicationContext()), mainThreadExecutor, 1);
        // On API 28 and above legacyProvider stays null, so every user of it must check for null
        // first.
        if (Build.VERSION.SDK_INT < 28) {
            Context applicationContext = context.getApplicationContext();
            // Fails fast with a NullPointerException if the application context is null.
            applicationContext.getClass();
            this.legacyProvider = new qx7(applicationContext, mainThreadExecutor);
        } else {
            this.legacyProvider = null;
        }
        this.tertiaryProvider = new tf0(Objects.requireNonNull(context.getApplicationContext()), mainThreadExecutor, 2);
    }
}
