package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * Settings of a Json instance, by kind. Kind 28: the file service client's decoder, which skips
 * keys it does not know.
 */
public final class LazyJsonInitializer implements Function1<JsonBuilder, Unit> {
    public final int kind;

    public LazyJsonInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(JsonBuilder builder) {
        switch (this.kind) {
            case 28:
                builder.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("No Json settings of kind " + this.kind);
        }
    }
}
