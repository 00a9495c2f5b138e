/*
 * Exposes a shared set holding one entry, the Kotlin class info for InputStream, built once when
 * the class initializes.
 */
package unnamed;

import java.io.InputStream;
import java.util.Set;

public abstract class ReadableStreamTypes {

    public static final Set streamTypes =
            SetOperationsKt.setOf(
                    new KotlinClassInfo[]{
                            Companion3.kotlinClassOf(InputStream.class)
                    }
            );
}
