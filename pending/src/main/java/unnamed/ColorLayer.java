/*
 * Forwards each new long to callback, wrapped in h16, only when h16.a says it differs from the
 * value last forwarded, which it then stores.
 */
package unnamed;

public final class ColorLayer extends mi7 implements rf7 {
    public q65 callback;
    public long previousValue;

    @Override
    public final boolean M0() {
        return true;
    }

    @Override
    public final void a(long value) {
        if (!h16.a(this.previousValue, value)) {
            this.callback.h(new h16(value));
            this.previousValue = value;
        }
    }
}
