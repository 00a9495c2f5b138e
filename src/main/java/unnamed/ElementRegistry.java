/*
 * Collects element descriptors for one serial name into parallel lists: names, entries, values and
 * flags. Each register call appends one slot to every list, so the same index refers to the same
 * element in all four. nameSet rejects a repeated name with IllegalArgumentException before
 * anything is appended.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ElementRegistry {
    public List defaultValues;
    public final String name;
    public final ArrayList names;
    public final HashSet nameSet;
    public final ArrayList entries;
    public final ArrayList values;
    public final ArrayList flags;

    public ElementRegistry(String serialName) {
        this.name = serialName;
        this.defaultValues = Collections2.EMPTY_LIST;
        this.names = new ArrayList();
        this.nameSet = new HashSet();
        this.entries = new ArrayList();
        this.values = new ArrayList();
        this.flags = new ArrayList();
    }

    /** The same as register. */
    public final void registerInternal(String elementName, SerialDescriptor descriptor) {
        register(elementName, descriptor);
    }

    public final void register(String elementName, SerialDescriptor descriptor) {
        elementName.getClass();
        descriptor.getClass();
        if (!this.nameSet.add(elementName)) {
            throw new IllegalArgumentException(ProviderHelpers.buildString("Element with name '", elementName, "' is already registered in ").append(this.name).toString().toString());
        }
        this.names.add(elementName);
        this.entries.add(descriptor);
        // Each new element starts with the shared empty list as its value and a FALSE flag.
        this.values.add(Collections2.EMPTY_LIST);
        this.flags.add(Boolean.FALSE);
    }
}
