/*
 * Navigation state value that carries one route. Equality, hash code and text form all depend on
 * that route alone, so two instances with equal routes compare equal.
 */
package unnamed;

public final class HomeNavigationEventInfo extends NavigationState {
   public final NavRoute route;

   public HomeNavigationEventInfo(NavRoute route) {
      super();
      this.route = route;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HomeNavigationEventInfo)) {
         return false;
      } else {
         HomeNavigationEventInfo info = (HomeNavigationEventInfo)other;
         return ObjectChecks.areEqual(this.route, info.route);
      }
   }

   @Override
   public final int hashCode() {
      return this.route.hashCode();
   }

   @Override
   public final String toString() {
      return "HomeNavigationEventInfo(route=" + this.route + ")";
   }
}
