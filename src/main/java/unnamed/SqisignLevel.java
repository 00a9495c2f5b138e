/*
 * Registers three field-less parameter-spec instances in a static map keyed by name; looking up a
 * name returns the shared instance, and the instances differ only by identity.
 */
package unnamed;

import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;

public final class SqisignLevel implements AlgorithmParameterSpec {
    public static final HashMap levels;

    static {
        SqisignLevel lvl1 = new SqisignLevel();
        SqisignLevel lvl3 = new SqisignLevel();
        SqisignLevel lvl5 = new SqisignLevel();
        levels = new HashMap();
        levels.put("sqisign_lvl1", lvl1);
        levels.put("sqisign_lvl3", lvl3);
        levels.put("sqisign_lvl5", lvl5);
    }
}
