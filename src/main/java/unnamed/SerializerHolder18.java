/*
 * Each call to serializer returns whatever SerializerSingleton.instance currently holds.
 */
package unnamed;

public class SerializerHolder18 {
    public final ValueSerializer serializer() {
        return SerializerSingleton.instance;
    }
}
