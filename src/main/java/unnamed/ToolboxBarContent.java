package unnamed;

/** The toolbox top bar's composable bodies: its title and its back button's icon. */
public final class ToolboxBarContent {
    public static final ComposeLambda4 keyTemplateFiveF;
    public static final ComposeLambda4 keyTemplateSixF;

    static {
        LambdaSlot6 slot6Body5 = new LambdaSlot6(5);
        keyTemplateFiveF = new ComposeLambda4(1025313006, false, slot6Body5);

        LambdaSlot6 slot6Body6 = new LambdaSlot6(6);
        keyTemplateSixF = new ComposeLambda4(831689102, false, slot6Body6);
    }

    private ToolboxBarContent() {
    }
}
