/*
 * Acts as a single Function whose behaviour is chosen once, by the selector fixed at construction,
 * and then dispatched in apply(). The branches fall into a few groups: converters that wrap or
 * cast the input (exception, resource, path store, path, named resource), accessors that read one
 * field of the input, and factories that ignore the input and return a fresh HashSet, ArrayList,
 * case-insensitive TreeMap or random BinaryId. Any selector outside 0 to 13 falls through to the
 * prefix-stripping default branch.
 */
package unnamed;

import java.io.StreamCorruptedException;
import java.nio.ByteBuffer;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

public final class SwitchFunction3 implements Function {
    public final int selector;

    public SwitchFunction3(PathHandler first, PathHandler second) {
        // The handler arguments are not stored; an instance built this way always runs the case 2
        // branch, which maps a Path to a PathStore.
        selector = 2;
    }

    public SwitchFunction3(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object obj) {
        switch (selector) {
            case 0:
                return new StreamCorruptedException((String) obj);
            case 1:
                ResourceHandle handle = (ResourceHandle) obj;
                if (handle != null) {
                    // A directory handle is wrapped with kind 1 and any other handle with kind 0;
                    // a null handle gives null rather than an exception.
                    return handle.isDirectory() ? new NamedResource(handle, 1) : new NamedResource(handle, 0);
                }
                return null;
            case 2:
                // The store is built with StreamUtil.NO_LINK_OPTIONS, which is passed along with
                // the given Path.
                PathStore store = new PathStore((Path) obj, StreamUtil.NO_LINK_OPTIONS);
                new AtomicReference<>(null);
                return store;
            case 3:
                return ((FieldPair) obj).first;
            case 4:
                return ((FieldPair) obj).second;
            case 5:
                return new HashSet();
            case 6:
                // The input is ignored. The 128-bit random UUID is written as two longs in
                // ByteBuffer's default big-endian order, most significant half first, which fills
                // exactly the 16 allocated bytes.
                UUID uuid = UUID.randomUUID();
                ByteBuffer buffer = ByteBuffer.allocate(16);
                buffer.putLong(uuid.getMostSignificantBits());
                buffer.putLong(uuid.getLeastSignificantBits());
                return new BinaryId(buffer.array());
            case 7:
                NamedItem namedItem = (NamedItem) obj;
                // This is the null-tolerant form of case 8; case 8 dereferences the input directly
                // and throws on null.
                return namedItem != null ? namedItem.getName() : null;
            case 8:
                return ((NamedItem) obj).getName();
            case 9:
                return ((ValueHolder) obj).value;
            case 10:
                return new ArrayList();
            case 11:
                // Keys that differ only in case map to the same entry, so putting "Name" after
                // "name" replaces the first value.
                return new TreeMap(String.CASE_INSENSITIVE_ORDER);
            case 12:
                return Paths.get((String) obj, new String[0]);
            case 13:
                return new NamedResource((Path) obj);
            default:
                // Objects.toString turns a null input into the text "null", so this branch never
                // returns null.
                String value = Objects.toString((String) obj);
                // Drop the fixed 23-character prefix when it is present
                return PrefixCheck.hasPrefix(value) ? value.substring(23) : value;
        }
    }
}
