/*
 * Contract with two boolean checks and two continuation-taking operations over AuthScheme and
 * Session values.
 */
package unnamed;

public interface Rewriter {

    boolean accept(AuthScheme queue);

    Object transform(ContinuationImpl continuation);

    Object evaluate(Session pool, AuthScheme queue, ContinuationImpl continuation);

    boolean isApplicable(Session pool);
}
