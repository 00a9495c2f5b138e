/*
 * Builds a Session from a SuccessResult2 holding credentials and a Request.
 */
package unnamed;

public interface SessionFactory {
    Session create(SuccessResult2 credentials, Request request);
}
