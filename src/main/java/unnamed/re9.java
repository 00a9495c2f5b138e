package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/**
 * Kotlin's reflection entry points under their short names: a gives the KClass of a Java class,
 * c the non-null KType of it.
 */
public final class re9 {

    private re9() {
    }

    public static KClass a(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KType c(Class type) {
        return Reflection.typeOf(type);
    }
}
