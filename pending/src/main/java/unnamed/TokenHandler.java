/*
 * Named receiver of Token values, passed to it through handleToken.
 */
package unnamed;

public interface TokenHandler {
   String getName();

   void handleToken(Token token);
}
