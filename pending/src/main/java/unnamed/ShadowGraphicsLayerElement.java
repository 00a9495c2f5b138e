/*
 * Describes a shadow layer by elevation, shape, clip flag and two colors, and turns that
 * description into a BlockGraphicsLayerModifier node. getState builds a new node whose layer block
 * is a KeyExtractor2 bound to this element. setState instead gives an existing node a fresh block
 * bound to this element and passes it to LayerNodes.
 */
package unnamed;

public final class ShadowGraphicsLayerElement extends StateHolder3 {
    public final float elevation;

    public final FrameFactory shape;

    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowGraphicsLayerElement(float elevation, FrameFactory shape, boolean clip, long ambientColor, long spotColor) {
        this.elevation = elevation;
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShadowGraphicsLayerElement)) {
            return false;
        }
        ShadowGraphicsLayerElement shadowGraphicsLayerElement = (ShadowGraphicsLayerElement) obj;
        // All five fields take part. Colors are compared through UnsignedLongs.equal, elevation
        // through Dp.equal, and the shape through a null-tolerant check.
        return Dp.equal(this.elevation, shadowGraphicsLayerElement.elevation) && Equality.nullSafeEquals(this.shape, shadowGraphicsLayerElement.shape) && this.clip == shadowGraphicsLayerElement.clip && UnsignedLongs.equal(this.ambientColor, shadowGraphicsLayerElement.ambientColor) && UnsignedLongs.equal(this.spotColor, shadowGraphicsLayerElement.spotColor);
    }

    @Override
    public final NodeOwner getState() {
        return new BlockGraphicsLayerModifier(new KeyExtractor2(2, this));
    }

    @Override
    public final int hashCode() {
        // Folds elevation, shape and clip with multiplier 31, then mixes in the ambient color and
        // adds the spot color hash. This covers the same five fields as equals.
        int iF = HashUtils.mixBoolean((this.shape.hashCode() + (Float.hashCode(this.elevation) * 31)) * 31, 31, this.clip);
        return Long.hashCode(this.spotColor) + HashUtils.mixLong(this.ambientColor, iF, 31);
    }

    @Override
    public final void setState(NodeOwner node) {
        BlockGraphicsLayerModifier blockGraphicsLayerModifier = (BlockGraphicsLayerModifier) node;
        // The new block is stored on the node first, and that same object is then passed to
        // updateLayerBlock.
        LayerNodes.updateLayerBlock(blockGraphicsLayerModifier, blockGraphicsLayerModifier.layerBlock = new KeyExtractor2(2, this));
    }

    @Override
    public final String toString() {
        StringBuilder sbK = new StringBuilder("ShadowGraphicsLayerElement(elevation=");
        sbK.append(Dp.format(this.elevation));
        sbK.append(", shape=");
        sbK.append(this.shape);
        sbK.append(", clip=");
        sbK.append(this.clip);
        sbK.append(", ambientColor=");
        sbK.append(ColorValue.toColorString(this.ambientColor));
        sbK.append(", spotColor=");
        return DescriptorHelper.appendAndFinish(sbK, ColorValue.toColorString(this.spotColor), ")");
    }
}
