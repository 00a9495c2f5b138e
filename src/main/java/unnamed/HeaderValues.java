package unnamed;

/**
 * Ktor's HTTP headers under the name the compiled code uses.
 */
public interface HeaderValues extends io.ktor.http.Headers {
}
