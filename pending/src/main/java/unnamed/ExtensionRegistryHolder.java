/*
 * Provides a lazily created process-wide registry. The first caller, under the class lock, tries a
 * static no-argument getEmptyRegistry on kq3.a by reflection and falls back to EMPTY_REGISTRY.
 * Later callers read the volatile instance without locking.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistryHolder {

    public ExtensionRegistryHolder() {
    }

    /**
     * Returns the shared registry, obtained once through a reflective
     * {@code getEmptyRegistry} call and falling back to the empty registry.
     */
    public static ExtensionRegistryHolder getGeneratedRegistry() {
        Class platformClass = ei.a;
        ExtensionRegistryHolder current = ExtensionRegistryHolder.instance;

        // Double-checked: instance is read again inside the lock, so racing threads store only one
        // value and all return it.
        if (current == null) {
            ExtensionRegistryHolder eReg;
            synchronized (ExtensionRegistryHolder.class) {
                eReg = instance;
                if (eReg == null) {
                    Class eClass = kq3.a;
                    eReg = null;
                    if (eClass != null) {
                        try {
                            Class[] methodParams = new Class[0];
                            Object[] methodObjs = new Object[0];
                            eReg = (ExtensionRegistryHolder) eClass.getDeclaredMethod("getEmptyRegistry", methodParams).invoke(null, methodObjs);
                        } catch (Exception e3) {
                        }
                    }
                    // A null kq3.a, any reflective Exception, or a result of the wrong type leaves
                    // eReg null here and selects EMPTY_REGISTRY.
                    if (eReg == null) {
                        eReg = EMPTY_REGISTRY;
                    }
                    instance = eReg;
                }
            }
            return eReg;
        }
        return current;
    }

    public static volatile ExtensionRegistryHolder instance;
    public static final ExtensionRegistryHolder EMPTY_REGISTRY;

    static {
        ExtensionRegistryHolder registry = new ExtensionRegistryHolder();
        Map obj = Collections.EMPTY_MAP;
        EMPTY_REGISTRY = registry;
    }
}
