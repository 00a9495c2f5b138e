package unnamed;

import com.teldalor.ui.screen.main.HomeScreen;

/**
 * The path of a FileSimpleInfo.
 */
public final class FilePathOf implements Transformer {
    public FilePathOf() {
    }

    @Override
    public final Object transform(Object obj) {
        FileSimpleInfo fileSimpleInfo = (FileSimpleInfo) obj;
        HomeScreen homeScreen = HomeScreen.INSTANCE;
        return fileSimpleInfo.path;
    }
}
