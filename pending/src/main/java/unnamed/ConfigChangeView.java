/*
 * A blank view that forwards each configuration change it receives to the listener given at
 * construction, by calling that listener's run method.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigChangeView extends View {
    public final ConfigChangeListener listener;

    public ConfigChangeView(ConfigChangeListener listener, Context context0) {
        super(context0);
        this.listener = listener;
    }

    @Override  // android.view.View
    public final void onConfigurationChanged(Configuration configuration0) {
        this.listener.run();
    }
}
