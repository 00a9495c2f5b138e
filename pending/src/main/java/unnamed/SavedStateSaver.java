/*
 * Collects saved state into one Bundle and restores it from the registry once. restoreState merges
 * earlier restored data with the bundle consumed from the registry under the
 * SavedStateHandlesProvider key. saveState writes that data plus each registered handle's
 * non-empty bundle. The restored flag guards restoreState so the registry is consumed only once
 * until the next saveState clears it.
 */
package unnamed;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import android.os.Bundle;

import com.teldalor.MainActivity;

import java.util.Map;
import java.util.Set;

public final class SavedStateSaver implements StateProvider {
    public final LazyCache registry;
    public final LazyValue2 providers;
    public boolean restored;
    public Bundle restoredState;

    public SavedStateSaver(LazyCache registry, MainActivity activity) {
        registry.getClass();
        this.registry = registry;
        // The handle registry is built lazily from the activity on first getValue.
        this.providers = new LazyValue2(new StartupSupplier(activity, 6));
    }

    @Override
    public final Bundle saveState() {
        Bundle outputBundle = BundleKt.bundleOf(new Pair[0]);

        Bundle configuration = this.restoredState;
        if (configuration != null) {
            // Combine the restored state data with the currently collected bundle data
            outputBundle.putAll(configuration);
        }

        // Live handle bundles are written after the restored data, so for a shared key the current
        // bundle replaces the restored one.
        for (Map.Entry entry : (Set<Map.Entry>) ((HandleRegistry) this.providers.getValue()).entries.entrySet()) {
            String key = (String) entry.getKey();
            Bundle service = ((StateBinding) ((HandleEntry) entry.getValue()).handle.binding).saveState();
            // We only store the bundle in the state bundle if it is not empty
            if (!service.isEmpty()) {
                outputBundle.putBundle(key, service);
            }
        }

        // unconditionally reset the restored flag after saving
        this.restored = false;
        return outputBundle;
    }

    public final void restoreState() {
        if (!this.restored) {
            Bundle savedStateHandlerBundle = this.registry.consumeRestored("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle restoredData = BundleKt.bundleOf(new Pair[0]);

            Bundle previousConfiguration = this.restoredState;
            if (previousConfiguration != null) {
                restoredData.putAll(previousConfiguration);
            }

            // Applied after the earlier data, so keys from the newly consumed bundle win.
            if (savedStateHandlerBundle != null) {
                restoredData.putAll(savedStateHandlerBundle);
            }

            this.restoredState = restoredData;
            this.restored = true;
            // Forces the lazily created registry to initialize
            HandleRegistry lazyRegisterProvider = (HandleRegistry) this.providers.getValue();
        }
    }
}
