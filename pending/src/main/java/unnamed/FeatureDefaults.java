/*
 * Interface over FeatureBase that exposes DefaultFeatureSet.INSTANCE as the constant defaults.
 */
package unnamed;

public interface FeatureDefaults extends FeatureBase {

    DefaultFeatureSet defaults = DefaultFeatureSet.INSTANCE;
}
