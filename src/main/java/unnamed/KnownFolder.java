/*
 * Five folder kinds, in fixed declaration order.
 */
package unnamed;

public enum KnownFolder {
    Documents,
    SavedGames,
    AppDataRoaming,
    AppDataLocal,
    AppDataLocalLow;

    KnownFolder() {}
}
