/*
 * A tree input node that exposes one JsonElement under the tag "primitive". The constructor
 * null-checks its arguments and adds that tag. findChild answers only that key, and getSize
 * reports zero for any descriptor.
 */
package unnamed;

public final class PrimitiveInputNode extends AbstractTreeInput {
    public final JsonElement primitive;

    public PrimitiveInputNode(JsonCodec codec, JsonElement primitiveType, String label) {
        super(codec, label);
        codec.getClass();
        primitiveType.getClass();
        this.primitive = primitiveType;
        this.tags.add("primitive");
    }

    @Override
    public final JsonElement getPrimitiveType() {
        return this.primitive;
    }

    @Override
    public final JsonElement findChild(String value) {
        value.getClass();
        if (value.equals("primitive")) {
            return this.primitive;
        }
        // Any other key reaches Logger4.fail; null is returned only if that call comes back.
        Logger4.fail("This input can only handle primitives with 'primitive' tag");
        return null;
    }

    @Override
    public final int getSize(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        // Always 0; the descriptor is only null-checked.
        return 0;
    }
}
