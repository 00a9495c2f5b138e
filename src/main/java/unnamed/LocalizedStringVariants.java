package unnamed;

/**
 * Another name for the string table in ErrorMessages; its language sets answer to this name too.
 * It also holds the selection labels and the new-folder title of the file browser.
 */
public class LocalizedStringVariants extends LanguageStrings {
    // The number of selected folders
    public static FoldersSelectedFormat FOLDERS_SELECTED = new FoldersSelectedFormat("%1$s folders selected");
    // The one location all selected files are in
    public static LocationFormat FILES_IN_LOCATION = new LocationFormat("Files in %1$s");
    // The number of selected files
    public static FilesSelectedFormat FILES_SELECTED = new FilesSelectedFormat("%1$s files selected");
    public static FilesSelectedFormat FILES_SELECTED_ALT;
    // The numbers of selected files and folders
    public static ItemsSelectedFormat ITEMS_SELECTED = new ItemsSelectedFormat("%1$s files and %2$s folders selected");
    public static ItemsSelectedFormat ITEMS_SELECTED_ALT;
    public static String NEW_FOLDER_TITLE = "New folder";
    public static String NEW_FOLDER_TITLE_ALT;

    protected LocalizedStringVariants(int index) {
        super(index);
    }

    public FoldersSelectedFormat foldersSelectedFormat() {
        return FOLDERS_SELECTED;
    }

    public LocationFormat locationFormat() {
        return FILES_IN_LOCATION;
    }
}
