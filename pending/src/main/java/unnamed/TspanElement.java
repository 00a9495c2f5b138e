/*
 * Text child element whose node name is always tspan and whose getTextRoot returns the textRoot
 * field as set.
 */
package unnamed;

public final class TspanElement extends TextContainerElement implements TextChildElement {
    public TextRootElement textRoot;

    @Override
    public final TextRootElement getTextRoot() {
        return textRoot;
    }

    @Override
    public final String getNodeName() {
        return "tspan";
    }
}
