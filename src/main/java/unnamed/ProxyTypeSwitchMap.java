package unnamed;

import java.net.Proxy;

public abstract class ProxyTypeSwitchMap {
    // Maps Proxy.Type ordinals to the case numbers used by switches over proxy types.
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] map = new int[Proxy.Type.values().length];
        // Each entry is guarded on its own, so a missing constant leaves its slot at zero instead
        // of failing class initialization.
        try {
            map[Proxy.Type.SOCKS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$net$Proxy$Type = map;
    }
}
