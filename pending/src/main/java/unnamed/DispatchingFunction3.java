/*
 * A Transformer that attaches the stored ConfigNode to the ConfigNode it receives and then returns
 * UnitValue.INSTANCE. Both switch branches perform the same attach, so the variant does not change
 * the outcome. Calling getClass on the argument makes a null input fail before attach is reached.
 */
package unnamed;

public final class DispatchingFunction3 implements Transformer {
    public final int variant;
    public final ConfigNode target;

    public DispatchingFunction3(ConfigNode configNode, int i) {
        this.variant = i;
        this.target = configNode;
    }

    @Override
    public final Object transform(Object obj) {
        int i = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        ConfigNode configNode = this.target;
        ConfigNode configNode2 = (ConfigNode) obj;
        configNode2.getClass();
        switch (i) {
            case 0:
                configNode2.attach(configNode);
                return unitValue;
            default:
                configNode2.attach(configNode);
                return unitValue;
        }
    }
}
