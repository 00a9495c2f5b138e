package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

/**
 * Cases of DeviceMessageInsert for kinds that nothing in the tree constructs; kept out of the build.
 */
public final class DeviceMessageInsertOtherKinds {

    static final class DeviceMessageInsert {
        public final int kind;
        public final Object context;
        public final Object source;
        public final long timestampMillis;
        public final boolean read;
        public final CharSequence body;

    /**
     * Kind 0: context and source hold the Android Context and ResolveInfo, which h later casts
     * back to those types.
     */
    public DeviceMessageInsert(final Context context, final ResolveInfo resolveInfo, final boolean read, final CharSequence body, final long timestampMillis) {
        this.kind = 0;
        this.context = context;
        this.source = resolveInfo;
        this.read = read;
        this.body = body;
        this.timestampMillis = timestampMillis;
    }

        public final Object h(final Object o) {
            final int kind = this.kind;
            final Object source = this.source;
            final Object context = this.context;
            switch (kind) {
            case 0: {
                final Context appContext = (Context)context;
                final ResolveInfo resolveInfo = (ResolveInfo)source;
                final CloseableHandle handle = (CloseableHandle)o;
                final AppLauncher launcher = AboutScreenUtils.launcher;
                final Boolean read = this.read;
                final LaunchTimestamp timestamp = new LaunchTimestamp(this.timestampMillis);
                launcher.launch(appContext, resolveInfo, read, this.body, timestamp);
                // The handle is closed only once launch has returned.
                handle.close();
                return pnc.a;
            }
            }
            return null;
        }
    }
}
