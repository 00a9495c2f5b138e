/*
 * A text node whose clone and copy both go through cloneNode, which casts the parent's copy
 * result, while shallowCopy builds a fresh node holding only the same value. It reports the name
 * "#text" and escapes its text when written as HTML.
 */
package unnamed;

public class TextNode
    extends TextValueNode
{
    public final static int nodeIndex = 0;
     
    public TextNode cloneNode() {
        return (TextNode) super.copy();
    }
    
    @Override
    public Object clone() { return cloneNode(); }

    @Override
    public Subject copy() { return cloneNode(); }
    
    @Override
    public final Subject shallowCopy() {
        final TextNode n = new TextNode();
        n.value = "";
        n.value = value;
        return n;
    }
    
    @Override
    public String nodeName() { return "#text"; }

    @Override
    public final String toString() {
        return toMarkup();
    }	
    
    @Override
    public void appendHtml(Event2 evt, Context4 ctxt)
    {
        char[] table = Escaper.chars;
        Escaper.escape(evt, getText(), ctxt, 1);
    }

}
