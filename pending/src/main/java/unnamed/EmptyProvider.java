/*
 * ConfigProvider with fixed answers: getMap always returns the shared ButtonState.defaultMap,
 * getPriority and getFlags return 0 for every kind, and reset has no effect. The kind passed at
 * construction is stored and read, but it changes no result.
 */
package unnamed;

import java.util.Map;

public final class EmptyProvider implements ConfigProvider {
    public final int kind;

    public EmptyProvider(int kind) {
        this.kind = kind;
    }

    private void flushBuffer() {
    }

    private void clearCache() {
    }

    private void releaseResources() {
    }

    @Override
    public final Map getMap() {
        int kind = this.kind;
        return ButtonState.defaultMap;
    }

    @Override
    public final int getPriority() {
        switch (kind) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final int getFlags() {
        switch (kind) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final void reset() {
        int kind = this.kind;
    }
}
