/*
 * Hands out the shared ModelSerializer instance as a ValueSerializer.
 */
package unnamed;

public final class SerializerProvider12
{
	public final ValueSerializer serializer() {
		return ModelSerializer.INSTANCE;
	}
}
