/*
 * Base for descriptor objects that carry an optional label, selection flag, leading and trailing
 * icons and children, each null until set; the text form always comes from render.
 */
package unnamed;

import java.util.ArrayList;

public abstract class AbstractDescriptor extends DescriptorBase {
   public String label = null;
   public Boolean selected = null;
   public DescriptorNode leadingIcon = null;
   public DescriptorNode trailingIcon = null;
   public ArrayList children = null;

   @Override
   public final String toString() {
      return this.render();
   }
}
