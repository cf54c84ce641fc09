/*
 * Runs a suspend block inside a SQLite transaction on the wrapped AppDatabase, and also exposes
 * the database and prepared statements. withTransaction delegates to runInTransaction. That method
 * uses the type's ordinal to choose how the transaction begins, then runs the block with a
 * TransactionBlockScope. It marks the transaction successful only if the block returns, and it
 * always ends the transaction.
 */
package unnamed

class DatabaseTransactionHelper(
    @JvmField val database: AppDatabase,
) : TransactionHost, DatabaseAccess {

    override suspend fun <R> withTransaction(
        type: TransactionType,
        block: suspend (TransactionBlockScope) -> R,
    ): R {
        return runInTransaction(type, block)
    }

    override fun getDatabase(): DatabaseConnection {
        return database
    }

    suspend fun <R> runInTransaction(
        type: TransactionType,
        block: suspend (TransactionBlockScope) -> R,
    ): R {
        val sqlite = database.sqlite
        sqlite.inTransaction()
        // Ordinal 0 takes the reflective thread-session path when both methods resolved and falls
        // back to beginTransaction otherwise. Ordinal 1 begins a non-exclusive transaction, and
        // ordinal 2 an exclusive one. Any other ordinal throws before a transaction starts.
        when (type.ordinal) {
            0 -> {
                // Begins through the thread session when both reflective methods are available.
                val beginTransactionMethod = SqliteDatabaseWrapper.beginTransactionMethod
                val getThreadSessionMethod = SqliteDatabaseWrapper.getThreadSessionMethod
                if (beginTransactionMethod.value != null && getThreadSessionMethod.value != null) {
                    val begin = beginTransactionMethod.value!!
                    val getThreadSession = getThreadSessionMethod.value!!
                    val session = checkNotNull(getThreadSession.invoke(sqlite.database))
                    begin.invoke(session, 0, null, 0, null)
                } else {
                    sqlite.beginTransaction()
                }
            }
            1 -> sqlite.beginTransactionNonExclusive()
            2 -> sqlite.beginTransaction()
            else -> throw NoWhenBranchMatchedException()
        }
        // If block throws, setTransactionSuccessful is skipped, so endTransaction in finally rolls
        // the work back while the exception propagates.
        try {
            val result = block(TransactionBlockScope(1, this))
            sqlite.setTransactionSuccessful()
            return result
        } finally {
            sqlite.endTransaction()
            sqlite.inTransaction()
        }
    }

    override suspend fun <R> useConnection(
        sql: String,
        block: (SqlStatement) -> R,
    ): R {
        // use closes the prepared statement whether block returns or throws.
        return database.prepare(sql).use(block)
    }

    override suspend fun openConnection(): Boolean = database.sqlite.inTransaction()
}
