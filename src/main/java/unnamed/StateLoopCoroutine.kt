/*
 * Two suspending helpers, each forwarding to one ReadyChecker task.
 */
package unnamed

suspend fun runStateCaseZero(owner: ReadyChecker) {
    owner.runPrimaryTask()
}

suspend fun runStateCaseOne(owner: ReadyChecker) {
    owner.runSecondaryTask()
}
