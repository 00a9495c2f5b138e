package unnamed;

/**
 * Reports the McpTokenScope table as changed. Was SchemaMapper kind 26.
 */
public final class McpTokenScopeTableKeys implements Transformer {
    public final int kind;

    public McpTokenScopeTableKeys(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object arg) {
      UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            default:
         case 26: {
            Transformer transformer = (Transformer) arg;
            transformer.getClass();
            transformer.transform("McpTokenScope");
            return unit;
         }
        }
    }
}
