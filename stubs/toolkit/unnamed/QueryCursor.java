// Stand-in for androidx.sqlite's SQLiteStatement (sqlite 2.3.0 has none).
package unnamed;

/** Stand-in for a prepared query stepped row by row; bind takes the value first and the index second. */
public interface QueryCursor {
    void bind(String value, int index);

    boolean moveToNext();

    String getString(int column);

    long getLong(int column);

    byte[] getBlob(int column);

    void reset();

    void close();
}
