/*
 * Returns the ValueSerializer held by IpVersion.lazyDefault, cast on each call.
 */
package unnamed;

public final class StateSerializerHolder
{
    public final ValueSerializer serializer() {
        return (ValueSerializer) IpVersion.lazyDefault.getValue();
    }
}
