/*
 * Scope holder tagged with a mode; every mode returns the same inherited scope and the same clone2
 * copy, so mode never changes the result.
 */
package unnamed;

public final class ScopeSwitcher extends ScopeBase implements ScopeProvider {
   public final int mode;

   public ScopeSwitcher(Scope scope, int mode) {
      super(scope);
      this.mode = mode;
   }

   @Override
   public final Scope getScope() {
      Scope scope;
      switch (this.mode) {
         case 0:
            scope = this.scope;
            break;
         case 1:
            scope = this.scope;
            break;
         case 2:
            scope = this.scope;
            break;
         default:
            scope = this.scope;
      }

      return scope;
   }

   /**
    * clone hands each mode to clone2, whose copy is returned as is.
    */
   @Override
   public final Object clone() {
      Object copy;
      switch (this.mode) {
         case 0:
            copy = this.clone2();
            break;
         case 1:
            copy = this.clone2();
            break;
         case 2:
            copy = this.clone2();
            break;
         default:
            copy = this.clone2();
      }

      return copy;
   }
}
