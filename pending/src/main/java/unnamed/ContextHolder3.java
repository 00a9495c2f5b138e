/*
 * Builder subclass that hands its context to the parent constructor, reports the inherited
 * defaultInstance as its context, and clones via cloneBuilder.
 */
package unnamed;

@SuppressWarnings({"java:S1104","java:S1948"})
public final class ContextHolder3 extends MessageBuilder2 implements ContextSource {
    public ContextHolder3(BuilderContext context) {
        super(context);
    }

    @Override
    public final BuilderContext getContext() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }
}
