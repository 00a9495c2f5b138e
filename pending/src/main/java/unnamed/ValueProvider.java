/*
 * Yields a value from the stored object, chosen by kind: 0 tests a ric transition, 1 returns the
 * object as a List, 2 asks another f65 for a list, and any other kind derives a float from an hi6
 * size.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class ValueProvider extends lf6 implements f65 {

    public final Object hasSamsungMessageConnect;
    public final int kind;

    @Override
    public final Object b() {
        int kind2 = kind;
        boolean z2 = true;
        Object hasSgov = hasSamsungMessageConnect;
        switch (kind2) {
            case 0: {
                ric transition = (ric) hasSgov;
                Object currentState = transition.c();
                rm3 postExit = rm3.PostExit;
                // Returns true only when both transition.c() and transition.d's value are
                // rm3.PostExit; otherwise it returns false.
                return currentState != postExit || transition.d.getValue() != postExit ? false : z2;
            }
            case 1:
                return (List) hasSgov;
            case 2: {
                List list;
                try {
                    // the wrapped call may throw this checked exception without declaring it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) ((f65) hasSgov).b();
                } catch (SSLPeerUnverifiedException sEx) {
                    // An SSLPeerUnverifiedException from the wrapped provider yields the empty
                    // list EmptyItems.c.
                    list = EmptyItems.c;
                }
                return list;
            }
            default: {
                hi6 info = ((ti6) hasSgov).i();
                // Ordinal 0 takes the low 32 bits of info.i() and ordinal 1 the high 32 bits; any
                // other ordinal calls e38.a() and returns null. E.g. i() = 0x0000000A00000014
                // gives 20 * 0.05F = 1.0 or 10 * 0.05F = 0.5.
                int ordinal = info.r.ordinal();
                long size;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        e38.a();
                        return null;
                    }
                    size = info.i() >> 32;
                } else {
                    size = info.i() & 0xffffffffL;
                }
                return (int) size * 0.05F;
            }
        }
    }

    public ValueProvider(int kind, Object obj) {
        super(0);
        this.kind = kind;
        hasSamsungMessageConnect = obj;
    }
}
