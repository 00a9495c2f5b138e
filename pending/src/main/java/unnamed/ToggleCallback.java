/*
 * A Transformer that, when invoked with a non-null Boolean, flips one mirror flag of an
 * AvatarEditorState copy and hands the copy to onStateUpdate. Variant 0 flips flipHorizontal; any
 * other variant flips flipVertical. The Boolean's value is ignored.
 */
package unnamed;

public final class ToggleCallback implements Transformer {
    public final int variant;
    public final Transformer onStateUpdate;
    public final AvatarEditorState state;

    public ToggleCallback(Transformer transformer, AvatarEditorState avatarEditorState, int variant) {
        this.variant = variant;
        this.onStateUpdate = transformer;
        this.state = avatarEditorState;
    }

    @Override
    public final Object transform(Object value) {
        return invoke(value);
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        Transformer transformer = this.onStateUpdate;
        ((Boolean) obj).getClass();
        switch (variant) {
            case 0:
                {
                    AvatarEditorState avatarEditorState = this.state;
                    // The negation uses the state captured at construction, so repeated calls on
                    // the same instance send the same copy. A second toggle needs a new callback
                    // built from the updated state.
                    transformer.invoke(AvatarEditorState.copy$default(avatarEditorState, 0, !avatarEditorState.flipHorizontal, false, 0.0f, 0L, 29));
                    return unitValue;
                }
            default:
                {
                    AvatarEditorState avatarEditorState2 = this.state;
                    transformer.invoke(AvatarEditorState.copy$default(avatarEditorState2, 0, false, !avatarEditorState2.flipVertical, 0.0f, 0L, 27));
                    return unitValue;
                }
        }
    }
}
