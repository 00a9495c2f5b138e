/*
 * Holds the marketplace search query as a value object whose equality, hash and text form all
 * depend on that one string.
 */
package unnamed;

public final class MarketplaceUiState {
   public final String query;

   public MarketplaceUiState(String query) {
      this.query = query;
   }

   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MarketplaceUiState) {
            MarketplaceUiState state = (MarketplaceUiState)other;
            if (q26.q(this.query, state.query)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      // Needs a non-null query; a null one makes this throw NullPointerException.
      return this.query.hashCode();
   }

   public final String toString() {
      return DescriptorHelper.j("MarketplaceUiState(query=", this.query, ")");
   }
}
