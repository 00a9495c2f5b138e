package unnamed;

/** The icons the share pages draw. */
public enum IconKind {
    Folder
}
