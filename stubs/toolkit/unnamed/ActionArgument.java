// Stand-in for androidx.sqlite's SQLiteConnection (sqlite 2.3.0 has none).
package unnamed;

/** Stand-in for a database connection that prepares a query. */
public interface ActionArgument {
    QueryCursor query(String sql);

    SqlStatement prepareStatement(String sql);
}
