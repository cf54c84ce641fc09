/*
 * Hides the system bars and then shows them as transient bars on the activity behind a context,
 * three times with an 80 ms delay between passes. Each pass walks the ContextWrapper chain to an
 * Activity and builds an insets controller suited to the SDK level. The delay suspends the body,
 * so the loop bound, pass index and context are saved in fields first. The label 1 branch restores
 * them and resumes with the next pass.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import unnamed.DecorViewWrapper as EventDispatcher2
import unnamed.WindowBarsController as InsetsControllerImpl
import unnamed.WindowBarsControllerApi35 as ModernInsetsController

class SystemBarsCoroutine(val activityContext: Context, completion: Continuation<Unit>) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 for a fresh start, 1 when resuming after a delay.
     */
    var label: Int = 0
    var contextCursor: Context? = null
    /**
     * Loop bound saved across the suspension; it is always 3.
     */
    var total: Int = 0
    /**
     * Index of the pass that was running when the delay suspended.
     */
    var attempt: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope

        return (create(p2 as Continuation<*>, scope) as SystemBarsCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        val systemBarsCoroutine = SystemBarsCoroutine(activityContext, completion as Continuation<Unit>)
        return systemBarsCoroutine
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(rawResult(result))

    @JvmName("invokeSuspendValue")
    fun invokeSuspend(result: Any?): Any? {
        val ctx: Context
        val coroutineSingletons = COROUTINE_SUSPENDED

        val i: Int
        var i2: Int

        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)

                ctx = activityContext
                i = 3
                i2 = 0
            }

            1 -> {
                val previous = attempt
                i = total
                ctx = contextCursor!!
                ResultUtils.throwOnFailure(result)

                // Continues with the pass after the one that suspended; resuming after pass 0 runs
                // pass 1.
                i2 = previous + 1
            }

            else -> {
                Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        while (i2 < i) {
            // Walk the wrapper chain down to the hosting activity, if any
            var current: Context = ctx
            var activity: Activity?
            while (true) {
                if (current is Activity) {
                    activity = current
                    break
                }
                if (current is ContextWrapper) {
                    current = current.baseContext
                } else {
                    activity = null
                    break
                }
            }

            // A context with no activity in its chain, or an activity without a window, skips the
            // bar change, but the delays still happen.
            if (activity != null) {
                val window = activity.window

                if (window != null) {
                    val decorView = window.decorView

                    val dispatcher = EventDispatcher2(decorView)

                    val insetsController: InsetsControllerImpl

                    // API 35 and up get the newer controller; 30 to 34 get the base controller
                    // with flag 1, and older versions flag 0.
                    if (Build.VERSION.SDK_INT >= 35) insetsController = ModernInsetsController(window, dispatcher, 1)
                    else if (Build.VERSION.SDK_INT >= 30) insetsController = InsetsControllerImpl(window, dispatcher, 1)
                    else insetsController = InsetsControllerImpl(window, dispatcher, 0)

                    // Bars are hidden first, then requested as transient, in that order on every
                    // pass.
                    insetsController.hideBars()
                    insetsController.showTransientBars()
                }
            }

            // Only passes 0 and 1 wait, so the last pass returns right away: three passes and two
            // delays, about 160 ms in total.
            if (i2 < 2) {
                contextCursor = ctx
                total = i
                attempt = i2

                label = 1

                val w = suspend { delay(80L) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
                // When delay completes without suspending, the loop just continues to the next
                // pass.
                if (w == coroutineSingletons) return coroutineSingletons
            }

            i2++
        }

        return Unit
    }
}
