/*
 * Key template that holds a type URL and an output prefix type. Every prefix type except PLAIN
 * counts as prefixed.
 */
package unnamed;

public final class TypedKeyTemplate extends ToggleState2 {
    public final String typeUrl;
    public final MessageText outputPrefixType;

    public TypedKeyTemplate(String typeUrl, MessageText outputPrefixType) {
        this.typeUrl = typeUrl;
        this.outputPrefixType = outputPrefixType;
    }

    @Override
    public final boolean isPrefixed() {
        return outputPrefixType != MessageText.PLAIN;
    }

    @Override
    public final String toString() {
        String prefixLabel = this.outputPrefixType.label;
        // The text form has no class name and shows the prefix type by its label, for example
        // "(typeUrl=..., outputPrefixType=<label>)".
        return TextConcat.join("(typeUrl=", typeUrl, ", outputPrefixType=", prefixLabel, ")");
    }
}
