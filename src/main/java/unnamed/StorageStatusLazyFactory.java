package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds the serializer of the StorageStatus enum on first use.
 */
public final class StorageStatusLazyFactory implements Function0 {
    public final int kind;

    public StorageStatusLazyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new EnumDescriptorSerializer("com.teldalor.service.network.StorageStatus", StorageStatus.values());
    }
}
