/*
 * Singleton function reference to the nine-argument RecordEntry constructor, usable wherever a
 * NineArgFunction is expected.
 */
package unnamed;

import kotlin.jvm.internal.AdaptedFunctionReference;

public final class ConstructorSignature extends AdaptedFunctionReference implements NineArgFunction {
    public ConstructorSignature(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    public static final ConstructorSignature INSTANCE;

    static {
        // Arity 9 matches the nine parameters in the descriptor.
        INSTANCE = new ConstructorSignature(9, RecordEntry.class, "<init>", "<init>(JLjava/lang/String;Ljava/lang/String;JJJLjava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);
    }
}
