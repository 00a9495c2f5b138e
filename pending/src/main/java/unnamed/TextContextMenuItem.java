/*
 * Context menu entry that pairs a key, a text label, an int icon and an action Transformer.
 */
package unnamed;

public final class TextContextMenuItem extends ContextMenuComponent {

   public final String label;
   public final int leadingIcon;
   public final Transformer action;

   public TextContextMenuItem(Object key, String label, int leadingIcon, Transformer action) {
      super(key);
      this.label = label;
      this.leadingIcon = leadingIcon;
      this.action = action;
   }

   @Override
   public final String toString() {
      // The action is left out of the text and the label is quoted, so key k, label Copy and icon
      // 5 give TextContextMenuItem(key=k, label="Copy", leadingIcon=5).
      StringBuilder builder = new StringBuilder("TextContextMenuItem(key=");
      builder.append(this.key);
      builder.append(", label=\"");
      builder.append(this.label);
      builder.append("\", leadingIcon=");
      return HashUtils.appendAndBuild(builder, this.leadingIcon, ")");
   }
}
