/*
 * Abstract base that adds nothing to HttpMessageBase beyond a public no-argument constructor.
 */
package unnamed;

public abstract class BaseAction extends HttpMessageBase {
    public BaseAction() {
    }
}
