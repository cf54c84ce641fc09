/*
 * Runs one of three read queries against the game catalog, chosen by kind: 0 lists the most common
 * genres with their game counts, 1 counts all games, and any other value lists distinct release
 * years. Each branch takes the catalog's ReentrantLock before opening the database and holds it
 * until the cursor is closed. It releases the lock on every exit, including exceptions. The result
 * is a list of GenreSummary, an Integer count or a list of Integer years.
 */
package unnamed;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.functions.Function0;

public final class DatabaseQuery implements Function0 {

    public final int kind;

    public final GameCatalogDatabase database;

    public DatabaseQuery(GameCatalogDatabase gameCatalogDatabase, int kind) {
        this.kind = kind;
        this.database = gameCatalogDatabase;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        GameCatalogDatabase catalog = this.database;
        switch (i) {
            case 0: {
                ReentrantLock reentrantLock = catalog.lock;
                reentrantLock.lock();
                ArrayList arrayList;
                Cursor rawQuery;
                try {
                    SQLiteDatabase readableDatabase = catalog.openDatabase();
                    arrayList = new ArrayList(60);
                    // Genres are ranked by how many game_genres rows join to them, with ties
                    // broken by case-insensitive name, and at most 60 rows are returned; the list
                    // is pre-sized to the same 60.
                    rawQuery = readableDatabase.rawQuery("SELECT genres.id, genres.name, genres.slug, COUNT(*) AS game_count\nFROM genres\nINNER JOIN game_genres ON game_genres.genre_id = genres.id\nGROUP BY genres.id, genres.name, genres.slug\nORDER BY game_count DESC, genres.name COLLATE NOCASE ASC\nLIMIT ?", new String[]{String.valueOf(60)});
                } catch (Throwable thX) {
                    reentrantLock.unlock();
                    throw thX;
                }
                try {
                    while (rawQuery.moveToNext()) {
                        int id = rawQuery.getInt(0);
                        String name = rawQuery.getString(1);
                        // getClass() makes a null name or slug column throw NullPointerException
                        // instead of building a summary that holds null.
                        name.getClass();
                        String slug = rawQuery.getString(2);
                        slug.getClass();
                        arrayList.add(new GenreSummary(id, rawQuery.getInt(3), name, slug));
                    }
                } catch (Throwable caught) {
                    // Closes the cursor through closeFinally with the original failure, rethrows,
                    // and unlocks; the nested tries make the unlock run even if closing throws.
                    try {
                        throw caught;
                    } catch (Throwable th2) {
                        try {
                            CloseUtils.closeFinally(rawQuery, caught);
                            throw th2;
                        } catch (Throwable th3) {
                            reentrantLock.unlock();
                            throw th3;
                        }
                    }
                }
                try {
                    rawQuery.close();
                } catch (Throwable thX) {
                    reentrantLock.unlock();
                    throw thX;
                }
                reentrantLock.unlock();
                return arrayList;
            }
            case 1: {
                ReentrantLock reentrantLock2 = catalog.lock;
                reentrantLock2.lock();
                try {
                    // The count comes back as a long and is narrowed to int, so a count above
                    // Integer.MAX_VALUE would wrap.
                    return (int) DatabaseUtils.longForQuery(catalog.openDatabase(), "SELECT COUNT(*) FROM games", null);
                } finally {
                    reentrantLock2.unlock();
                }
            }
            default: {
                ReentrantLock reentrantLock3 = catalog.lock;
                reentrantLock3.lock();
                ArrayList arrayList2;
                Cursor rawQuery2;
                try {
                    SQLiteDatabase readableDatabase2 = catalog.openDatabase();
                    arrayList2 = new ArrayList(150);
                    // BETWEEN is inclusive, so years 1900 through 2200 are kept, newest first, and
                    // at most 150 rows are returned.
                    rawQuery2 = readableDatabase2.rawQuery("SELECT DISTINCT release_year\nFROM games\nWHERE release_year BETWEEN ? AND ?\nORDER BY release_year DESC\nLIMIT ?", new String[]{"1900", "2200", String.valueOf(150)});
                } catch (Throwable thX) {
                    reentrantLock3.unlock();
                    throw thX;
                }
                try {
                    while (rawQuery2.moveToNext()) {
                        // Years are boxed in query order, so the first element is the latest year.
                        arrayList2.add(Integer.valueOf(rawQuery2.getInt(0)));
                    }
                } catch (Throwable caught) {
                    try {
                        throw caught;
                    } catch (Throwable th4) {
                        try {
                            CloseUtils.closeFinally(rawQuery2, caught);
                            throw th4;
                        } catch (Throwable th5) {
                            reentrantLock3.unlock();
                            throw th5;
                        }
                    }
                }
                try {
                    rawQuery2.close();
                } catch (Throwable thX) {
                    reentrantLock3.unlock();
                    throw thX;
                }
                reentrantLock3.unlock();
                return arrayList2;
            }
        }
    }
}
