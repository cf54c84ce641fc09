package unnamed

/** Suspend lambda whose body always fails when invoked. */
val NoOpSuspendLambda: suspend () -> Unit = {
    throw NullPointerException()
}
