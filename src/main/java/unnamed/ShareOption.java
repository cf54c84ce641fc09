package unnamed;

/** The last save transfer the Save Manager finished for the selected game: none yet, an export or an import. */
public enum ShareOption {
    None,
    Exported,
    Imported
}
