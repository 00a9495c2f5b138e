/*
 * Immutable value holding a Category with a title and subtitle, whose equality, hash and text form
 * are all built from those three fields. The constructor calls getClass on title and subtitle
 * first, so a null for either throws NullPointerException before any field is set.
 */
package unnamed;

public final class ManualDataSyncCategoryItem {
    public final Category category;
    public final String subtitle;
    public final String title;

    public ManualDataSyncCategoryItem(Category category, String title, String subtitle) {
        title.getClass();
        subtitle.getClass();
        this.category = category;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ManualDataSyncCategoryItem) {
                ManualDataSyncCategoryItem manualDataSyncCategoryItem = (ManualDataSyncCategoryItem) obj;
                // Category is compared with ==, so only the same instance matches, while the two
                // strings are compared by value.
                if (this.category == manualDataSyncCategoryItem.category && ObjectChecks.nullSafeEquals(this.title, manualDataSyncCategoryItem.title) && ObjectChecks.nullSafeEquals(this.subtitle, manualDataSyncCategoryItem.subtitle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the three fields that equals compares feed the hash, so equal items always hash
        // alike.
        return this.subtitle.hashCode() + HashMixer.mix(this.title, this.category.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ManualDataSyncCategoryItem(category=");
        sb.append(this.category);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        return StringBuilders.finish(sb, this.subtitle, ")");
    }
}
