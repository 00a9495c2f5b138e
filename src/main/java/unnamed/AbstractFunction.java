/*
 * Abstract Transformer base that adds nothing; subclasses supply transform.
 */
package unnamed;

public abstract class AbstractFunction implements Transformer {
}
