/*
 * Immutable image-editor state: quarter-turn rotation, two flips, zoom scale, and a pan offset
 * packed as two floats in one long. fitToViewport clamps this state against a square crop of side
 * cropSize. It normalizes rotation to 0..3, bounds the scale so the rotated image covers the crop,
 * and clamps each pan axis to the image's overhang. It builds the result through copy with a mask
 * that keeps both flips. equals, hashCode and toString use all five fields.
 */
package unnamed;

public final class AvatarEditorState {
    public final int rotationQuarterTurns;
    public final boolean flipHorizontal;
    public final boolean flipVertical;
    public final float scale;
    /**
     * Raw float bits, X in the high 32 bits and Y in the low 32, as fitToViewport unpacks and
     * repacks them.
     */
    public final long pan;

    public AvatarEditorState(int rotationQuarterTurns, boolean flipHorizontal, boolean flipVertical, float scale, long pan) {
        this.rotationQuarterTurns = rotationQuarterTurns;
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
        this.scale = scale;
        this.pan = pan;
    }

    // Each set bit in mask keeps the corresponding value from source
    public static AvatarEditorState copy(AvatarEditorState source, int rotationQuarterTurns, boolean flipHorizontal, boolean flipVertical, float scale, long pan, int mask) {
        // Bit 1 is rotation, 2 is flipHorizontal, 4 is flipVertical, 8 is scale and 0x10 is pan.
        int newRotation = (mask & 1) != 0 ? source.rotationQuarterTurns : rotationQuarterTurns;
        boolean newFlipHorizontal = (mask & 2) != 0 ? source.flipHorizontal : flipHorizontal;
        boolean newFlipVertical = (mask & 4) != 0 ? source.flipVertical : flipVertical;
        float newScale = (mask & 8) != 0 ? source.scale : scale;
        long newPan = (mask & 0x10) != 0 ? source.pan : pan;
        return new AvatarEditorState(newRotation, newFlipHorizontal, newFlipVertical, newScale, newPan);
    }

    public final AvatarEditorState fitToViewport(float cropSize, int width, int height) {
        if (width <= 0 || height <= 0) {
            Preconditions.failRequirement("Failed requirement.");
            return null;
        }
        // Written as a negated comparison so a NaN cropSize fails too.
        if (!(cropSize > 0.0F)) {
            Preconditions.failRequirement("Failed requirement.");
            return null;
        }
        int rotation = rotationQuarterTurns;
        // An odd turn count swaps the axes; adding 2 before the second modulo keeps negatives in
        // range, so -1 gives (-1 + 2) % 2 = 1.
        int rem = (rotation % 2 + 2) % 2;
        boolean swapWidthHeight = rem == 1;
        float baseScale = swapWidthHeight ? (float) height : (float) width;
        float rotatedHeight = swapWidthHeight ? (float) width : (float) height;
        // Takes the larger ratio so both sides cover the crop: crop 200 with a 400x100 image gives
        // max(0.5, 2) = 2, making the image 800x200.
        float fitScale = Math.max(cropSize / baseScale, cropSize / rotatedHeight);
        // The upper bound is 8 unless covering the crop already needs more zoom.
        float maxZoom = Math.max(fitScale, 8.0F);
        float newScale = RangeUtils.coerceIn(scale, fitScale, maxZoom);
        // Half the overhang bounds the pan on each side: (400 * 2 - 200) / 2 = 300 allows panX in
        // [-300, 300]; the other axis has 0, so its pan is forced to 0.
        float excessX = (baseScale * newScale - cropSize) / 2.0F;
        if (excessX < 0.0F) excessX = 0.0F;
        float excessY = (rotatedHeight * newScale - cropSize) / 2.0F;
        if (excessY < 0.0F) excessY = 0.0F;
        // -1 becomes 3 and 5 becomes 1.
        int newRotation = (rotation % 4 + 4) % 4;
        long currentPan = pan;
        float panX = Float.intBitsToFloat((int) (currentPan >> 32));
        float newPanX = excessX == 0.0F ? 0.0F : RangeUtils.coerceIn(panX, -excessX, excessX);
        float panY = Float.intBitsToFloat((int) (currentPan & 0xFFFFFFFFL));
        float newPanY = excessY == 0.0F ? 0.0F : RangeUtils.coerceIn(panY, -excessY, excessY);
        long newPan = ((long)Float.floatToRawIntBits(newPanX) << 32) | (long)Float.floatToRawIntBits(newPanY) & 0xFFFFFFFFL;
        // Mask 6 keeps this state's flips and replaces rotation, scale and pan.
        return copy(this, newRotation, false, false, newScale, newPan, 6);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AvatarEditorState) {
                AvatarEditorState other = (AvatarEditorState) o;
                // Float.compare treats NaN as equal to NaN and 0.0F as unequal to -0.0F, unlike
                // ==.
                return rotationQuarterTurns == other.rotationQuarterTurns &&
                        flipHorizontal == other.flipHorizontal &&
                        flipVertical == other.flipVertical &&
                        Float.compare(scale, other.scale) == 0 &&
                        PackedLongUtils.areEqual(pan, other.pan);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.mix(HashUtils.mix(Integer.hashCode(rotationQuarterTurns) * 31, 31, flipHorizontal), 31, flipVertical);
        int withScale = StringBuilderUtil.mixFloat(scale, hash, 31);
        return Long.hashCode(pan) + withScale;
    }

    @Override
    public final String toString() {
        String panText = PackedLongUtils.format(pan);
        StringBuilder sb = new StringBuilder();
        sb.append("AvatarImageEditorState(rotationQuarterTurns=");
        sb.append(rotationQuarterTurns);
        sb.append(", flipHorizontal=");
        sb.append(flipHorizontal);
        sb.append(", flipVertical=");
        sb.append(flipVertical);
        sb.append(", scale=");
        sb.append(scale);
        sb.append(", pan=");
        return DescriptorHelper.finish(sb, panText, ")");
    }
}
