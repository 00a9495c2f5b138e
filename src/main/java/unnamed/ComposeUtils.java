package unnamed;

public abstract class ComposeUtils {

    public static final ComposeLambda4 keyTemplateFiveF;
    public static final ComposeLambda4 keyTemplateSixF;
    /** The file filter manager's back button icon, the back arrow. */
    public static final ComposeLambda4 actionIcon;

    static {
        LambdaSlot6 slot6Body5 = new LambdaSlot6(5);
        keyTemplateFiveF = new ComposeLambda4(1025313006, false, slot6Body5);

        LambdaSlot6 slot6Body6 = new LambdaSlot6(6);
        keyTemplateSixF = new ComposeLambda4(831689102, false, slot6Body6);

        actionIcon = new ComposeLambda4(-1190934544, false, new BackArrowIcon());
    }
}
