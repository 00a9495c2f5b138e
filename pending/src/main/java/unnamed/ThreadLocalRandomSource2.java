/*
 * getRandom fetches the value held by a ThreadLocalHolder built with 6, null-checks it and casts
 * it to Random; a value that is not a Random throws ClassCastException.
 */
package unnamed;

import java.util.Random;

public final class ThreadLocalRandomSource2 extends RandomSourceBase {
    public final ThreadLocalHolder randomHolder;

    public ThreadLocalRandomSource2() {
        super(0);
        this.randomHolder = new ThreadLocalHolder(6);
    }

    @Override // unnamed.RandomSourceBase
    public final Random getRandom() {
        Object obj = this.randomHolder.get();
        obj.getClass();
        return (Random) obj;
    }
}
