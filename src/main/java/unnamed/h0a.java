package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * A dependency scope of the container. Lookups hand on to the container's scope; the type may be
 * given as a Java class or a Kotlin class, the parameters as a supplier of parameters.
 */
public abstract class h0a implements ModelOwner {
    public final Scope scope;

    protected h0a(Scope scope) {
        scope.getClass();
        this.scope = scope;
    }

    public static KClass kotlinType(Object type) {
        if (type instanceof Class) {
            return JvmClassMappingKt.getKotlinClass((Class) type);
        }
        return (KClass) type;
    }

    public final Object b(Object type, Object qualifier, Object parameters) {
        return this.scope.get(kotlinType(type), (Qualifier) qualifier, (Function0<? extends ParametersHolder>) parameters);
    }

    @Override
    public final Object get(Object type, Object qualifier, Object parameters) {
        return b(type, qualifier, parameters);
    }
}
