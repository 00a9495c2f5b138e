/*
 * Connects an Activity to lifecycle reporting. injectIfNeeded adds a tagged report fragment when
 * none is present and, from API 29, also registers activity lifecycle callbacks. dispatch forwards
 * an event to the activity's registry, but only when the activity is an EventPayload.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class LifecycleReportHelper {
    public static void dispatch(Activity activity, ObserverEvent event) {
        if (activity instanceof EventPayload) {
            EventRegistry registry = ((EventPayload) activity).registry();
            // This test also filters out a null registry.
            if (registry instanceof EventRegistry) {
                registry.handleEvent(event);
            }
        }
    }

    public static void injectIfNeeded(Activity activity) {
        // The callbacks are registered on every call at API 29 and above, while the fragment below
        // is added only when its tag is absent.
        if (Build.VERSION.SDK_INT >= 29) {
            activity.registerActivityLifecycleCallbacks(new LifecycleReportFragment.LifecycleCallbacks());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new LifecycleReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Runs the add transaction at once, so an immediate second call finds the tag and does
            // not add a second fragment.
            fragmentManager.executePendingTransactions();
        }
    }
}
