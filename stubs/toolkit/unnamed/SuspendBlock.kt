// Stand-in for the name the decompiled coroutine bodies give a suspend block: a two-argument
// function (receiver, continuation) as the compiler lowers suspend lambdas.
package unnamed

/** A lowered suspend block taking its receiver and continuation. */
typealias SuspendBlock = Function2<Any?, Any?, Any?>
