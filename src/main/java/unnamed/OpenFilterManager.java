package unnamed;

import com.teldalor.ui.screen.file.filter.FileFilterManagerScreen;

/** Opens the filter manager page for a filter of the file filter list. */
public final class OpenFilterManager implements ActionCallback {
    public final Object target;
    public final Object argument;

    /** The navigator and the filter. */
    public OpenFilterManager(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        return b();
    }

    @Override
    public final Object b() {
        UnitValue unitValue = UnitValue.INSTANCE;
        Object target = this.target;
        Object argument = this.argument;
                ((Context3) target).navigate(new FileFilterManagerScreen(((FileFilter) argument).id));
                return unitValue;
    }
}
