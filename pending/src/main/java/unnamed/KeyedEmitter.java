/*
 * Contract: create from a Transformer, emit with an HttpClient, expose an EmitKey.
 */
package unnamed;

import io.ktor.client.HttpClient;

public interface KeyedEmitter {

	public Object create(Transformer collectionKeyAdapter);

	public void emit(
	   Object first,
	  HttpClient second)
		throws EmitException;

	public EmitKey getKey();
}
