package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.jvm.internal.KClassImpl;

/**
 * kotlin.jvm.internal.Reflection under another name: the KClass of a Java class, and the
 * KType of a class. With kotlin-reflect on the class path the KClass is kotlin-reflect's
 * KClassImpl, which kotlinClass gives under that type.
 */
public final class Companion3 {

    public static KClass classRef(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KClass classOf(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KClassImpl kotlinClass(Class type) {
        return (KClassImpl) Reflection.getOrCreateKotlinClass(type);
    }

    public static KClass kotlinClassOf(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KClass getKotlinClass(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KType typeOf(Class type) {
        return Reflection.typeOf(type);
    }

    /** The names of the class, read through Kotlin reflection. */
    public static ClassNames forClass(Class type) {
        return new ClassNames(type);
    }

    /**
     * The names of a class as Kotlin reflection gives them; simpleName is null for a class
     * without one (an anonymous class).
     */
    public static final class ClassNames {
        public final Class type;

        public ClassNames(Class type) {
            this.type = type;
        }

        public String simpleName() {
            return Reflection.getOrCreateKotlinClass(this.type).getSimpleName();
        }
    }
}
