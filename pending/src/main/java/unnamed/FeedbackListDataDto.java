/*
 * Serializable DTO holding a feedback list and a total count, with value-based equals, hashCode
 * and toString. Its constructor takes a bit mask saying which fields were supplied, and fields
 * that were not supplied fall back to an empty list and a zero total.
 */
package unnamed;

import java.util.List;

@Serializable2
public final class FeedbackListDataDto {
    public static final FeedbackListDataDtoCompanion Companion = new FeedbackListDataDtoCompanion();
    public static final LazyValue[] $childSerializers;

    public final List list;
    public final int total;

    static {
        SerializerSupplier supplier = new SerializerSupplier(6);
        // Child serializer table in field order: the list slot gets a lazily created serializer
        // with publication-mode initialization, and the total slot is left null.
        $childSerializers = new LazyValue[]{LazyKt.lazy(InitializationMode.PUBLICATION, supplier), null};
    }

    /**
     * Bit 0 of n marks list as supplied and bit 1 marks total; for example, n = 2 with total 5
     * gives EmptyItems.INSTANCE and total 5, and n = 3 keeps both arguments.
     */
    public FeedbackListDataDto(final int n, final int total, final List list) {
        this.list = ((n & 0x1) != 0x0) ? list : EmptyItems.INSTANCE;
        if ((n & 0x2) == 0x0) {
            this.total = 0;
        }
        else {
            this.total = total;
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackListDataDto)) {
            return false;
        }
        final FeedbackListDataDto that = (FeedbackListDataDto)other;
        if (Equality.nullSafeEquals(this.list, that.list) == false) {
            return false;
        }
        return this.total == that.total;
    }

    @Override
    public final int hashCode() {
        int result = this.list.hashCode() * 31;
        return Integer.hashCode(this.total) + result;
    }

    @Override
    public final String toString() {
        return "FeedbackListDataDto(list=" + this.list + ", total=" + this.total + ")";
    }
}
