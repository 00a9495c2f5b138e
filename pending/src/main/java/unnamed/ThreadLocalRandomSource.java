/*
 * Supplies random values from the calling thread's ThreadLocalRandom, so threads share no
 * generator state.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends RandomSourceBase {
    @Override
    public final int nextInt2(int bound) {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        // The range is 0 inclusive to bound exclusive; a bound of zero or less throws
        // IllegalArgumentException.
        int value = random.nextInt(0, bound);
        return value;
    }

    @Override
    public final long nextLongInRange(long min, long max) {
        ThreadLocalRandom tlr = ThreadLocalRandom.current();

        // min is inclusive and max exclusive; a min not below max throws.
        return tlr.nextLong(min, max);
    }

    @Override
    public final long nextSmallLong() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        // Yields a value from 0 to 999.
        long value = random.nextLong(1000L);
        return value;
    }

    @Override
    public final Random getRandom() {
        ThreadLocalRandom tlr = ThreadLocalRandom.current();
        tlr.getClass();
        return tlr;
    }

    public ThreadLocalRandomSource() {
        super(0);
    }

}
