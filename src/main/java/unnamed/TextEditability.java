/*
 * Two constants marking whether a piece of text can be edited or is fixed.
 */
package unnamed;

public enum TextEditability {
  EditableText,
  StaticText
}
