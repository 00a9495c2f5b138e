/*
 * An immutable value of four integers: initial and maximum parallelism, queue capacity and a hard
 * maximum. It provides field-wise equality, a hash and a readable string. The constructor does not
 * check the values against each other, so any ordering among them, such as initial not exceeding
 * the maximum, is left to callers.
 */
package unnamed;

public final class TraversalParallelismConfig {
    public final int initialParallelism;
    public final int maxParallelism;
    public final int queueCapacity;
    public final int hardMaxParallelism;

    public TraversalParallelismConfig(final int initialParallelism, final int maxParallelism, final int queueCapacity, final int hardMaxParallelism) {
        this.initialParallelism = initialParallelism;
        this.maxParallelism = maxParallelism;
        this.queueCapacity = queueCapacity;
        this.hardMaxParallelism = hardMaxParallelism;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TraversalParallelismConfig)) {
            return false;
        }
        final TraversalParallelismConfig traversalParallelismConfig = (TraversalParallelismConfig)o;
        // Two configs are equal only when all four integers match; there is no tolerance or
        // normalisation.
        return this.initialParallelism == traversalParallelismConfig.initialParallelism && this.maxParallelism == traversalParallelismConfig.maxParallelism && this.queueCapacity == traversalParallelismConfig.queueCapacity && this.hardMaxParallelism == traversalParallelismConfig.hardMaxParallelism;
    }

    @Override
    public final int hashCode() {
        // Starts from initialParallelism times 31, mixes in maxParallelism and queueCapacity in
        // that order, then adds hardMaxParallelism. Configs that differ only by swapped values
        // therefore generally hash differently.
        final int hash = Integer.hashCode(this.initialParallelism) * 31;
        final int hash2 = Hashing.mix(this.maxParallelism, hash, 31);
        final int hash3 = Hashing.mix(this.queueCapacity, hash2, 31);
        return Integer.hashCode(this.hardMaxParallelism) + hash3;
    }

    @Override
    public final String toString() {
        // start writes the first two labels and values plus the queueCapacity label, and finish
        // appends queueCapacity, the hardMaxParallelism label and value, and the closing
        // parenthesis.
        final StringBuilder sb = Hashing.start(this.initialParallelism, this.maxParallelism, "TraversalParallelismConfig(initialParallelism=", ", maxParallelism=", ", queueCapacity=");
        return Hashing.finish(this.queueCapacity, this.hardMaxParallelism, ", hardMaxParallelism=", ")", sb);
    }
}
