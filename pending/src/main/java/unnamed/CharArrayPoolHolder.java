/*
 * Chooses the shared charArrayPool once, when the class loads. It is an UnpooledCharArrayPool when
 * the system property ktor.internal.cio.disable.chararray.pooling is true, and otherwise a
 * PooledCharArrayPool built with 4096.
 */
package unnamed;

public abstract class CharArrayPoolHolder {
    public static final CharArrayPool charArrayPool;

    static {
        String property = System.getProperty("ktor.internal.cio.disable.chararray.pooling");
        // A missing property, or any value other than true (ignoring case), keeps pooling on.
        boolean freeList = property != null ? Boolean.parseBoolean(property) : false;
        CharArrayPool pooledCharPool;
        if (freeList) {
            pooledCharPool = new UnpooledCharArrayPool();
        } else {
            pooledCharPool = new PooledCharArrayPool(4096);
        }
        charArrayPool = pooledCharPool;
    }
}
