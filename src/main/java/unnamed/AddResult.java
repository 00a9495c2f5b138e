package unnamed;

/**
 * What SelectionState.addSelection made of a node.
 */
public enum AddResult {
    Added,
    AlreadySelected,
    WrongRuntime,
    Unavailable,
    OverlappingDirectory,
    SourceDestinationConflict;
}
