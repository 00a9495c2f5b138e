/*
 * Token categories: doctype, start and end tags, comment, character data, XML declaration and end
 * of input.
 */
package unnamed;

public enum TokenType {
   Doctype,
   StartTag,
   EndTag,
   Comment,
   Character,
   XmlDecl,
   EOF;
}
