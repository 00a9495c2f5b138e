/*
 * Gives each class, through ClassValue, its own lazily created holder whose soft reference starts
 * out empty.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftCacheValue extends ClassValue<SoftReferenceHolder> {
    @Override
    public final SoftReferenceHolder computeValue(Class<?> type) {
        SoftReferenceHolder holder = new SoftReferenceHolder();
        holder.cachedRef = new SoftReference<>(null);

        return holder;
    }
}
