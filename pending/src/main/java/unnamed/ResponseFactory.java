/*
 * Creates a ResponseHandle from a RequestInfo and a long passed as connectorName.
 */
package unnamed;

public interface ResponseFactory {
   ResponseHandle create(RequestInfo requestInfo, long connectorName);
}
