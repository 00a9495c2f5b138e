package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.file.filter.FileFilterManagerScreen;

import java.util.List;

/** The filter manager's content: the open filter's extensions as a grid, under the scaffold's padding. */
public final class FileFilterManagerContent implements v65 {
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;

    /** Places the screen in captured4 and the state in captured3, where the body reads them. */
    public FileFilterManagerContent(CoroutineScope coroutineScope, FileFilterStore clipboardContext, FileFilterManagerScreen fileFilterManagerScreen, MutableScreenState mutableScreenState, Notifier notifier) {
        this.captured1 = coroutineScope;
        this.captured2 = clipboardContext;
        this.captured4 = fileFilterManagerScreen;
        this.captured3 = mutableScreenState;
        this.captured5 = notifier;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        Object emptyValue = ComposerDefaults.EMPTY;
        UnitValue unitValue = UnitValue.INSTANCE;
            {
                CoroutineScope scope = (CoroutineScope) captured1;
                FileFilterStore clipboardContext = (FileFilterStore) captured2;
                FileFilterManagerScreen screen = (FileFilterManagerScreen) captured4;
                MutableScreenState pm = (MutableScreenState) captured3;
                Notifier notifier = (Notifier) captured5;
                ParamScope paramScope = (ParamScope) obj;
                Composer composer8 = (Composer) obj2;
                int iIntValue8 = (Integer) obj3;
                paramScope.getClass();
                if ((iIntValue8 & 6) == 0) {
                    iIntValue8 |= ((ComposerImpl) composer8).changed(paramScope) ? 4 : 2;
                }
                boolean z11 = (iIntValue8 & 0x13) != 18;
                ComposerImpl composerImpl8 = (ComposerImpl) composer8;
                if (composerImpl8.shouldExecute(iIntValue8 & 1, z11)) {
                    // While pm holds no filter, this emits nothing; the list appears once a value
                    // is set.
                    FileFilter value = (FileFilter) pm.getValue();
                    if (value != null) {
                        List filters = value.extensions;
                        Object modifier = jd8.D(ki7.a, paramScope);
                        // A change in the extensions, scope, store, the filter or the screen
                        // rebuilds the list content.
                        boolean changed = composerImpl8.changedInstance(filters) | composerImpl8.changedInstance(scope) | composerImpl8.changedInstance(clipboardContext) | composerImpl8.changedInstance(value) | composerImpl8.changed(screen);
                        Object rememberedValue = composerImpl8.rememberedValue();
                        if (changed || rememberedValue == emptyValue) {
                            FilterListContent content = new FilterListContent(filters, scope, clipboardContext, value, screen, notifier, pm);
                            composerImpl8.updateRememberedValue(content);
                            rememberedValue = content;
                        }
                        pa9.a(false, null, modifier, false, null, null, null, null, null, null, null, 88.0F, 0.0F, 0.0F,
                                null, null, 0, (Transformer) rememberedValue, composerImpl8, 0, 0, 516091);
                    }
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unitValue;
            }
    }
}
