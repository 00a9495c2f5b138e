package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import org.koin.core.component.KoinComponent;

/**
 * Resolves a dependency from the component's container when a lazy value first asks for it.
 * Kind 8 gives the app database.
 */
public final class ComponentLambda implements Function0 {
    public final KoinComponent component;
    public final int kind;

    public ComponentLambda(KoinComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 8:
                return this.component.getKoin().get(JvmClassMappingKt.getKotlinClass(AppDatabase.class), null, null);
            default:
                return Unreachable.noWhenBranchMatched();
        }
    }
}
