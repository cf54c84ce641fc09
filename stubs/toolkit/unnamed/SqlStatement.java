// Stand-in for androidx.sqlite's SQLiteStatement (sqlite 2.3.0 has none).
package unnamed;

/**
 * Stand-in for a prepared statement: step runs it, or moves to the next row of a query and says
 * whether there is one. bindText and bindBlob take the value first and the index second.
 */
public interface SqlStatement extends AutoCloseable {
    void bindText(String value, int index);

    void bindLong(int index, long value);

    void bindBlob(byte[] value, int index);

    boolean step();

    String getText(int column);

    long getLong(int column);

    byte[] getBlob(int column);

    int getColumnCount();

    String getColumnName(int column);

    void reset();

    @Override
    void close();
}
