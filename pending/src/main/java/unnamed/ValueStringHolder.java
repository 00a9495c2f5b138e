/*
 * A leaf node whose only data is one string value keyed by its node name. The value is stored
 * directly until something needs a full attribute map, and then it is moved into an Attributes
 * object. attr and hasAttributes read without converting, while absUrl and attributes force the
 * conversion.
 */
package unnamed;

import java.util.List;

public abstract class ValueStringHolder extends Node {
   // a single String value, or Attributes once attributes have been requested
   public Object value;

   public final String ownValue() {
      return this.attr(this.nodeName());
   }

   /**
    * Converts at most once, because later calls see Attributes and do nothing. A value that is not
    * a String, such as null, becomes a null entry under the node name.
    */
   public final void convertToAttributes() {
      Object value = this.value;
      if (!(value instanceof Attributes)) {
         String single = value instanceof String ? (String) value : null;
         Attributes attributes = new Attributes();
         this.value = attributes;
         attributes.put(this.nodeName(), single);
      }
   }

   @Override
   public final String absUrl(String key) {
      this.convertToAttributes();
      return super.absUrl(key);
   }

   @Override
   public final String attr(String key) {
      // Before conversion only the node name resolves: attr(nodeName()) returns the string, and
      // any other key returns an empty string.
      if (!(this.value instanceof Attributes)) {
         if (Intrinsics.areEqual(this.nodeName(), key)) {
            return (String) this.value;
         }

         return "";
      }

      return super.attr(key);
   }

   @Override
   public final Attributes attributes() {
      this.convertToAttributes();
      return (Attributes) this.value;
   }

   @Override
   public final String baseUri() {
      Element parent = this.parentNode;
      if (parent != null) {
         return parent.baseUri();
      }

      return "";
   }

   @Override
   public final int childNodeSize() {
      return 0;
   }

   @Override
   public final Node doClone(Node parent) {
      ValueStringHolder clone = (ValueStringHolder) super.doClone(parent);
      Object value = this.value;
      // The Attributes are cloned so the copy can be edited without changing this node.
      if (value instanceof Attributes) {
         clone.value = ((Attributes) value).clone();
      }

      return clone;
   }

   @Override
   public final List ensureChildNodes() {
      return Node.EmptyNodes;
   }

   @Override
   public final boolean hasAttributes() {
      return this.value instanceof Attributes;
   }

   @Override
   public final String s() {
      return this.ownValue();
   }

   @Override
   public final Element parent() {
      return this.parentNode;
   }
}
