/*
 * Adds a suspending setupServer step, taking a coordinator and request context, to the base
 * handler.
 */
package unnamed;

public interface RequestHandler2 extends RequestHandlerBase {

    Object setupServer(Coordinator coordinator, RequestContext requestcontext,
                       ContinuationImpl continuation);
}
