package unnamed;

/**
 * How the file editor may change the open file: Editable while the file and its location take
 * writes, ReadOnly otherwise. A state copied without it goes back to Editable.
 */
public enum AccessMode {
    Editable,
    ReadOnly
}
