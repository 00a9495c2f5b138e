/*
 * Lists the fourteen icons that code can refer to by constant.
 */
package unnamed;

public enum Icon2 {
    Search,
    ChevronRight,
    Home,
    Folder,
    File,
    OpenInNew,
    Download,
    Upload,
    Refresh,
    Cancel,
    Info,
    Lock,
    Clock,
    MoreVert
}
