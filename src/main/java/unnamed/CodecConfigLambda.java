package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * Json settings by kind; kind 3 is the signalling client's codec, which skips keys it does not
 * know.
 */
public final class CodecConfigLambda implements Function1 {
    public final int kind;

    public CodecConfigLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 3:
                ((JsonBuilder) input).setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("No settings of kind " + this.kind);
        }
    }
}
