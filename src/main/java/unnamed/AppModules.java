package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class AppModules {
    /** The app's dependency modules, in the order the container loads them. */
    public static final List modules = Collections.unmodifiableList(Arrays.asList(Components.primary, Components.secondary, Components.tertiary, Module.main));
}
