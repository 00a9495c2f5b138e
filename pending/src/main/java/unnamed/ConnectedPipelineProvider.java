/*
 * Builds a new ConfiguredPipeline on each call, holding the interceptor when one is set, with
 * limit fixed at -1.
 */
package unnamed;

public final class ConnectedPipelineProvider extends Asn1Object {
    public PipelineInterceptor interceptor;

    @Override
    public final Pipeline createPipeline() {
        PipelineBuilder pipelineBuilder = new PipelineBuilder(1);
        PipelineInterceptor pipelineInterceptor = this.interceptor;
        // With no interceptor the builder stays empty.
        if (pipelineInterceptor != null) {
            pipelineBuilder.add(pipelineInterceptor);
        }
        ConfiguredPipeline configuredPipeline = new ConfiguredPipeline(pipelineBuilder);
        configuredPipeline.limit = -1;
        return configuredPipeline;
    }
}
