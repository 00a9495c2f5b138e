/*
 * Describes a selectable clickable node. getState builds a fresh ClickableNode from the seven
 * fields, and setState pushes them into an existing node so that node is reused. equals and
 * hashCode cover all seven fields, so two descriptions with the same settings compare equal;
 * onClick is compared by identity.
 */
package unnamed;

final class NodeElement2 extends StateHolder3 {
   public final boolean selected;
   public final Host interactionSource;
   public final Indication indication;
   public final boolean hoverable;
   public final boolean focusable;
   public final Role role;
   public final ActionCallback onClick;

   public NodeElement2(boolean selected, Host interactionSource, Indication indication, boolean hoverable, boolean focusable, Role role, ActionCallback onClick) {
      this.selected = selected;
      this.interactionSource = interactionSource;
      this.indication = indication;
      this.hoverable = hoverable;
      this.focusable = focusable;
      this.role = role;
      this.onClick = onClick;
   }

   @Override
   public final NodeOwner getState() {
      // The fifth constructor argument is always null. selected is not a constructor parameter, so
      // it is set right after creation.
      ClickableNode node = new ClickableNode(this.interactionSource, this.indication, this.hoverable, this.focusable, null, this.role, this.onClick);
      node.selected = this.selected;
      return node;
   }

   @Override
   public final void setState(NodeOwner owner) {
      ClickableNode node = (ClickableNode) owner;
      boolean current = node.selected;
      boolean selected = this.selected;
      // The node is invalidated only when the selection actually flips, so an unchanged selection
      // adds no invalidation.
      if (current != selected) {
         node.selected = selected;
         NodeUpdates.invalidate(node);
      }
      // update runs on every setState, whether or not anything changed, with the same arguments
      // and the same null that getState passes to the constructor.
      node.update(this.interactionSource, this.indication, this.hoverable, this.focusable, null, this.role, this.onClick);
   }

   @Override
   public final int hashCode() {
      // Fields are folded in declaration order with multiplier 31, and null references contribute
      // 0. Role contributes the hash of its int value rather than the object's hash.
      int result = Boolean.hashCode(this.selected) * 31;
      Host interactionSource = this.interactionSource;
      result = (result + (interactionSource != null ? interactionSource.hashCode() : 0)) * 31;
      Indication indication = this.indication;
      int hashCombine = HashUtils.hashCombine(HashUtils.hashCombine((result + (indication != null ? indication.hashCode() : 0)) * 31, 31, this.hoverable), 31, this.focusable);
      Role role = this.role;
      hashCombine = (hashCombine + (role != null ? Integer.hashCode(role.value) : 0)) * 31;
      // onClick is dereferenced without a null check, so it must be non-null here.
      return this.onClick.hashCode() + hashCombine;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && NodeElement2.class == other.getClass()) {
         NodeElement2 element = (NodeElement2) other;
         if (this.selected != element.selected) {
            return false;
         } else if (!Equality.nullSafeEquals(this.interactionSource, element.interactionSource)) {
            return false;
         } else if (!Equality.nullSafeEquals(this.indication, element.indication)) {
            return false;
         } else if (this.hoverable != element.hoverable) {
            return false;
         } else if (this.focusable != element.focusable) {
            return false;
         } else if (!Equality.nullSafeEquals(this.role, element.role)) {
            return false;
         } else {
            // onClick is compared by reference, so two distinct but equivalent callbacks make the
            // elements unequal, while hashCode uses onClick's own hashCode.
            return this.onClick == element.onClick;
         }
      } else {
         return false;
      }
   }
}
