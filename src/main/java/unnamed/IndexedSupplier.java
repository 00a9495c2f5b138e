/*
 * Has the same kind-and-payload shape as IndexedSupplierOtherKinds but handles only kind 1. Kind 1
 * turns a CharsetCodec's char table into a map from each char to its position. Any other kind
 * throws IllegalStateException naming the kind, and sneakyThrow lets any throwable through
 * unchanged.
 */
package unnamed;

import kotlin.collections.builders.MapBuilder;

public final class IndexedSupplier implements ActionCallback {
    /**
     * Only 1 produces a result. Every other value ends in the IllegalStateException below.
     */
    public final int kind;
    public final Object payload;

    public IndexedSupplier(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        return create();
    }

    @Override // unnamed.ActionCallback
    public final Object create() {
        try {
            int i = this.kind;
            int n = 0;
            Object obj = this.payload;
            switch (i) {
                // kind 0: see IndexedSupplierOtherKinds
                case 1:
                    {
                        CharsetCodec charTable = (CharsetCodec) obj;
                        MapBuilder builder = new MapBuilder();
                        char[] chars = charTable.charTable;
                        int index = 0;
                        // reverse lookup: each mapped char to the first index it appears at
                        while (n < 23940) {
                            char ch = chars[n];
                            int next = index + 1;
                            if (ch != '\uffff' && !builder.containsKey(ch)) {
                                builder.put(ch, index);
                            }
                            n++;
                            index = next;
                        }
                        return builder.build();
                    }
                // kinds 2 to 28 and the default: see IndexedSupplierOtherKinds
            }
            // Reached by every kind except 1, for example "kind 7".
            throw new IllegalStateException("kind " + i);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
