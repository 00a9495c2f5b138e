/*
 * Exposes a PathBuilder as a format builder. The static helpers each append one zero-padded
 * directive structure to the wrapped builder, and createEmpty starts a new wrapper over a fresh
 * builder.
 */
package unnamed;

public final class StateHolderWrapper implements FormatBuilder, FormatBuilderBase {

    public final PathBuilder stateHolder;

    /**
     * Initializes the object with the given state holder
     *
     * @param stateHolder State holder to be wrapped
     */
    public StateHolderWrapper(PathBuilder stateHolder) {
        this.stateHolder = stateHolder;
    }

    public static void appendSpacingField(StateHolderWrapper h) {
        // Unlike the other two helpers, this one nests its directive inside a
        // WrappingFormatStructure before appending.
        h.stateHolder.append(new WrappingFormatStructure(new BasicFormatStructure( new SpacingToken(Padding.ZERO))));
    }

    public static void appendSecondField(StateHolderWrapper h) {
        h.stateHolder.append(new BasicFormatStructure( new SecondFieldDirective(Padding.ZERO)));
    }

    public static void appendThirdField(StateHolderWrapper h) {
        h.stateHolder.append(new BasicFormatStructure(new ThirdFieldDirective(Padding.ZERO)));
    }

    @Override
    public final PathBuilder getBuilder() {
        return stateHolder;
    }

    @Override
    public final FormatBuilder createEmpty() {
        return new StateHolderWrapper(new PathBuilder( 0, false));
    }

}
