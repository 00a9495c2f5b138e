/*
 * Passes filter calls to an InputFilterHelper for the host only when InputFilterSupport reports
 * support. Without support, applyFilters returns the given array unchanged and setFilterEnabled
 * does nothing.
 */
package unnamed;

import android.text.InputFilter;

public final class InputFilterWrapper extends ScopeRegistries {

    public final InputFilterHelper helper;

    public InputFilterWrapper(EditHost host) {
        this.helper = new InputFilterHelper(host);
    }

    @Override
    public final InputFilter[] applyFilters(InputFilter[] outerInputFilters) {
        if (!InputFilterSupport.isSupported()) {
            return outerInputFilters;
        }
        return this.helper.applyFilters(outerInputFilters);
    }

    @Override
    public final void setFilterEnabled(boolean enabled) {
        if (!InputFilterSupport.isSupported()) {
            return;
        }
        this.helper.setFilterEnabled(enabled);
    }

    @Override
    public final void setFilterSuppressed(boolean suppressed) {
        // Without support, suppression is still recorded on the helper's field rather than
        // dropped, unlike the other two calls.
        if (!InputFilterSupport.isSupported()) {
            this.helper.suppressed = suppressed;
            return;
        }
        this.helper.setFilterSuppressed(suppressed);
    }
}
