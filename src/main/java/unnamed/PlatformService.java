package unnamed;

import android.content.Context;

/**
 * What the platform offers at a point of the composition: the Android context, through which
 * activities (such as the system share sheet) are started.
 */
public final class PlatformService {
    public final Context context;

    public PlatformService(Context context) {
        this.context = context;
    }
}
