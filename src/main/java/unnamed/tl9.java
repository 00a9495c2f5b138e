package unnamed;

/**
 * A semantics role by its value (Button 0, Checkbox 1, Switch 2, RadioButton 3, Tab 4, Image 5,
 * DropdownList 6); the real Role where it is handed on.
 */
public final class tl9 implements ComposeBridge.RealValue {
    public final int a;

    public tl9(int value) {
        this.a = value;
    }

    @Override
    public Object getReal() {
        return ClickableBridge.role(this.a);
    }
}
