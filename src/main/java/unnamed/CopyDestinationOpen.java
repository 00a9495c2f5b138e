package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.file.CopyDestinationScreen;
import com.teldalor.ui.screen.main.HomeScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * The file browser's "copy to" action: the selected entries of the place being browsed become a
 * copy request, and the copy destination screen opens on it; a failure is shown as a message.
 * (ActionTask kind 11.)
 */
public final class CopyDestinationOpen implements ActionCallback {
    public final Object primary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final Object senary;
    public final Object secondary;

    public CopyDestinationOpen(ScreenNavigator primary, StorageRepository secondary, ReadableState selectedItems, pm7 quinary, CoroutineScope scope, Notifier notifier) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = selectedItems;
        this.quinary = quinary;
        this.quaternary = scope;
        this.senary = notifier;
    }

    @Override
    public final Object invoke() {
        Object obj;
        pnc unit = pnc.a;
                ScreenNavigator screenNavigator2 = (ScreenNavigator) this.primary;
                StorageRepository storageRepository = (StorageRepository) this.secondary;
                ReadableState selectedItems = (ReadableState) this.tertiary;
                ReadableState destination = (pm7) this.quinary;
                CoroutineScope scope7 = (CoroutineScope) this.quaternary;
                Notifier notifier3 = (Notifier) this.senary;
                HomeScreen homeScreen = HomeScreen.INSTANCE;
                // Any exception while reading, copying entries, building the request or navigating
                // is caught and shown as a message instead of propagating.
                try {
                    Iterable items = (List) selectedItems.getValue();
                    ArrayList arrayList = new ArrayList(CollectionsKt2.collectionSizeOrDefault(items, 10));
                    for (FileSimpleInfo fileEntry3 : (Iterable<FileSimpleInfo>) items) {
                        arrayList.add(FileSimpleInfo.copy(fileEntry3, null, null, false, false, null, null, 0L, 0L, 0L, null, null, false, false, null, 131071));
                    }
                    ScreenState2 request = ScreenState2.create(storageRepository, arrayList, (ContentPath) destination.getValue());
                    screenNavigator2.navigate(new CopyDestinationScreen(request));
                    obj = unit;
                } catch (Throwable th) {
                    obj = new ik9(th);
                }
                Throwable failure = jk9.b(obj);
                if (failure != null) {
                    new MessageShow(scope7, notifier3).h(failure.getMessage() != null ? failure.getMessage() : failure.toString());
                    return unit;
                }
                return unit;
    }
}
