package unnamed;

import kotlin.jvm.internal.AdaptedFunctionReference;

// Cases of ContentFunction that nothing in the build constructs, with the constructor of kind 3;
// kept out of the build. They are the favourites' pin filter and the text input's local-to-screen
// matrix mapping, under names no class of the tree holds (PinFilter, TextInputNode, TransformMatrix).
public final class ContentFunctionOtherKinds extends AdaptedFunctionReference {
    public final int kind;
    public final Object target;

    // The constructor of kind 3, as it stood in ContentFunction.
    public ContentFunctionOtherKinds(TextInputNode textInputNode) {
        // Kind 3: the target is a TextInputNode and inputs are matrices.
        super(1, BitSpread.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.kind = 3;
        this.target = textInputNode;
    }

    /** The cases as they stood in ContentFunction's switch (its fields: this.* as there). */
    Object transform(int kind, Object obj) {
        switch (kind) {
            case 1:
                FileFavorite fileFavorite2 = (FileFavorite) obj;
                MutableScreenState mutableScreenState2 = (MutableScreenState) this.target;
                fileFavorite2.getClass();
                boolean pinned = fileFavorite2.pinned;
                Boolean matchesPin = null;
                // Pin filter ordinals: 0 accepts everything, 1 accepts only pinned entries, 2
                // accepts only unpinned entries.
                switch (((PinFilter) mutableScreenState2.getValue()).ordinal()) {
                    case 0:
                        matchesPin = Boolean.TRUE;
                        break;
                    case 1:
                        matchesPin = Boolean.valueOf(pinned);
                        break;
                    case 2:
                        matchesPin = Boolean.valueOf(!pinned);
                        break;
                    default:
                        Unreachable.fail();
                        break;
                }
                return matchesPin;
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
