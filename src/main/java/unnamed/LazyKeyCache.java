package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

/**
 * Json instances made from settings lambdas, and the settings themselves by kind. Kind 21: the
 * stored settings values (share paths, access key), read back skipping keys they do not know.
 */
public final class LazyKeyCache implements Function1 {
    public final int kind;

    public LazyKeyCache(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        switch (this.kind) {
            case 21:
                ((JsonBuilder) input).setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("No value of kind " + this.kind);
        }
    }

    /** A Json with the library's defaults changed by settings. */
    public static JsonCodec lazy(Function1 settings) {
        return new JsonCodec(JsonKt.Json(Json.Default, settings));
    }
}
