/*
 * Wraps one Host as a state element. getState builds a new HostNode around the host, and setState
 * pushes the host into an existing HostNode. Equality and hashing depend on the host alone.
 */
package unnamed;

final class HostState extends StateHolder3 {

   public final Host host;


   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof HostState)) {
         return false;
      } else {
         Host otherHost = ((HostState)other).host;
         // Two states whose hosts are both null compare equal, consistent with hashCode giving 0
         // for null.
         if(!ObjectEquality.nullSafeEquals(this.host, otherHost)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final NodeOwner getState() {
      // A new node is built on every call; nothing is cached between calls.
      return new HostNode(this.host, 1, null);
   }

   /**
    * The node is cast to HostNode, so passing any other NodeOwner throws ClassCastException.
    */
   @Override
   public final void setState(NodeOwner node) {
      ((HostNode)node).updateHost(this.host);
   }

   @Override
   public final int hashCode() {
      Host host = this.host;
      int hash;
      if(host != null) {
         hash = host.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   public HostState(Host host) {
      this.host = host;
   }
}
