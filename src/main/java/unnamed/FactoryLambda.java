package unnamed;

import kotlin.jvm.functions.Function0;
import org.koin.java.KoinJavaComponent;

/**
 * Gives a dependency from the app's container when a lazy value first asks for it. Kind 17 gives
 * the encrypted settings store.
 */
public final class FactoryLambda implements Function0 {
    public final int kind;

    public FactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 17:
                return KoinJavaComponent.get(EncryptedSettings.class, null, null);
            default:
                return Unreachable.noWhenBranchMatched();
        }
    }
}
