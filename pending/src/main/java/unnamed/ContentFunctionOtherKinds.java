package unnamed;

import kotlin.jvm.internal.AdaptedFunctionReference;

// The case of ContentFunction that nothing in the build constructs, with the constructor of kind 3;
// kept out of the build. It is the text input's local-to-screen matrix mapping, under names no class
// of the tree holds (TextInputNode, TransformMatrix); kind 1, the favourites' pin filter, is in
// ContentFunction.
public final class ContentFunctionOtherKinds {
    // The constructor of kind 3, as it stood in ContentFunction.
    public ContentFunction(TextInputNode textInputNode) {
        // Kind 3: the target is a TextInputNode and inputs are matrices.
        super(1, BitSpread.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.kind = 3;
        this.target = textInputNode;
    }

    /** The cases as they stood in ContentFunction's switch (its fields: this.* as there). */
    static Object transform(int kind, Object obj) {
        switch (kind) {
            default:
                // The matrix values are transformed in place, and only when coordinates exist and
                // are attached. Otherwise they stay unchanged. Unit is returned either way.
                float[] values = ((TransformMatrix) obj).values;
                Clock coordinates = (Clock) ((TextInputNode) this.target).coordinatesState.getValue();
                Clock attached = null;
                if (coordinates != null) {
                    if (coordinates.isAttached()) {
                        attached = coordinates;
                    }
                    if (attached != null) {
                        attached.transformToScreen(values);
                    }
                }
                return UnitValue.INSTANCE;
        }
    }
}
