/*
 * Configures a RequestBuilder passed through transform. It applies the stored options, sets a
 * FixedBackoff built from maxTokens' value (or a DefaultBackoff when maxTokens is null), copies
 * the boolean into excludeStatusCodes, and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class RequestConfigurer implements Transformer {
    public final Options2 temperature;

    public final PackedSize maxTokens;

    public final boolean stopSequences;

    public RequestConfigurer(Options2 temperature, PackedSize maxTokens, boolean stopSequences) {
        this.temperature = temperature;
        this.maxTokens = maxTokens;
        this.stopSequences = stopSequences;
    }

    @Override
    public final Object transform(Object obj) {
        RequestBuilder builder = (RequestBuilder) obj;
        RequestBuilder.applyOptions(builder, this.temperature);
        PackedSize maxTokens = this.maxTokens;
        // A null maxTokens is not an error; it selects DefaultBackoff.
        if (maxTokens != null) {
            long value = maxTokens.value;
            builder.backoffStrategy = new FixedBackoff(value);
        } else {
            builder.backoffStrategy = new DefaultBackoff();
        }
        builder.excludeStatusCodes = this.stopSequences;
        return UnitValue.INSTANCE;
    }
}
