/*
 * Implements one FlowCollector whose reaction to each emitted value depends on kind, with target
 * holding the object that branch acts on. emit hands its own continuation to m, so a branch can
 * either finish with Unit or return COROUTINE_SUSPENDED. Most branches cast the value and write it
 * into a state holder, and MutableStateFlow fields are updated in compareAndSet retry loops so
 * that concurrent writers are not lost. Kind 1 goes through applyLocale, a state machine with one
 * suspension. Kind 3 stores the value and aborts collection.
 */
package unnamed

import android.app.Application
import android.app.LocaleManager
import android.os.Build
import android.os.LocaleList
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

class DispatchingAction(
	@JvmField val kind: Int,
	@JvmField val target: Any?,
) : FlowCollector<Any?> {
	/** The collector's emit: the body of [m], which takes the continuation itself. */
	override suspend fun emit(value: Any?) = suspendCoroutineUninterceptedOrReturn<Unit> { completion -> m(value, completion as Continuation<Any?>) }

	/**
	 * Step 0 aligns the app locales with settings, updates the theme mode, and then runs
	 * SuspendLambdaImpl kind 2 on the IO dispatcher. Step 1, reached directly or on resume, reads
	 * the Boolean result and sets the root state.
	 */
	fun applyLocale(settings: AppSettings?, completion: Continuation<Any?>): Any? {
		val state: ResumeContinuation2
		// A set sign bit in label marks a continuation that is resuming into this method.
		// Subtracting Int.MIN_VALUE clears the bit so that label holds the step again; for
		// example, Int.MIN_VALUE + 1 becomes 1.
		if (completion is ResumeContinuation2 && (completion.label and Int.MIN_VALUE) != 0) {
			completion.label -= Int.MIN_VALUE
			state = completion
		} else {
			state = ResumeContinuation2(this, completion)
		}
		var result = state.result
		val o = COROUTINE_SUSPENDED
		when (state.label) {
			0 -> {
				ResultUtils.throwOnFailure(result)
				// settings must not be null here, because the non-null assertion throws before any
				// locale work.
				val targetLocales = LocaleListCompat.forLanguageTags(settings!!.language.tags)
				val sdk = Build.VERSION.SDK_INT
				val currentLocales: LocaleListCompat
				// On API 33 and later, per-app locales are read from LocaleManager, and a missing
				// service counts as an empty list; earlier versions read them from
				// AppCompatDelegate.
				if (sdk >= 33) {
					val localeManager = (target as DestinationViewModel).getApplication<Application>().getSystemService(LocaleManager::class.java)
					currentLocales = if (localeManager != null) {
						val list: LocaleList = localeManager.applicationLocales
						LocaleListCompat.wrap(list)
					} else {
						LocaleListCompat.getEmptyLocaleList()
					}
				} else {
					currentLocales = AppCompatDelegate.getApplicationLocales()
				}
				// Locales are written only when they differ from the target. On API 33 and later
				// the target goes to LocaleManager as a tag string; earlier versions recheck
				// AppCompatDelegate before setting it.
				if (currentLocales != targetLocales) {
					if (sdk >= 33) {
						val localeManager = (target as DestinationViewModel).getApplication<Application>().getSystemService(LocaleManager::class.java)
						if (localeManager != null) {
							localeManager.setApplicationLocales(LocaleList.forLanguageTags(targetLocales.toLanguageTags()))
						}
					} else if (targetLocales != AppCompatDelegate.getApplicationLocales()) {
						AppCompatDelegate.setApplicationLocales(targetLocales)
					}
				}

				// The loop retries until a copy built from the latest value wins compareAndSet;
				// this copy changes the theme mode.
				val uiStateStore = (target as DestinationViewModel).stateFlow as MutableStateFlow<Any?>
				while (true) {
					val current = uiStateStore.value
					if (uiStateStore.compareAndSet(current, AppUiState.copy(current as AppUiState, null, settings.themeMode, null, null, 13))) break
				}

				// Loads the dispatcher holder before the IO dispatcher is read.
				Dispatchers.Default
				val dispatcher = Dispatchers.IO
				val ja1 = SuspendLambdaImpl(target as DestinationViewModel, settings, null, 2)
				// label moves to 1 before withContext, so a suspended call resumes into step 1
				// with the Boolean as result.
				state.label = 1
				result = CoroutineBuilders.withContext(dispatcher, ja1, state)
				if (result === o) return o
			}

			1 -> ResultUtils.throwOnFailure(result)

			else -> {
				Logger2.fail("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}
		// result is either the direct return of withContext or the resumed value; true selects
		// RootState.Main and false selects RootState.Onboarding.
		val booleanValue = result as Boolean
		val uiStateStore = (target as DestinationViewModel).stateFlow as MutableStateFlow<Any?>
		while (true) {
			val current = uiStateStore.value
			if (uiStateStore.compareAndSet(
					current,
					AppUiState.copy(current as AppUiState, null, null,
						if (booleanValue) RootState.Main else RootState.Onboarding, null, 11,
					),
				)
			) break
		}
		return Unit
	}

	/**
	 * Returns Unit once the value is handled. Kinds 1 and 2 can instead return
	 * COROUTINE_SUSPENDED, which makes emit suspend until downstream work resumes completion.
	 */
	fun m(value: Any?, completion: Continuation<Any?>): Any? {
		var result: Any? = null
		var unit: Any? = Unit
		val target = this.target
		when (kind) {
			0 -> {
				val host = target as HandwritingTarget
				// Stylus handwriting starts only on API 34 and later; on earlier versions the
				// value is ignored.
				if (Build.VERSION.SDK_INT >= 34) {
					host.inputMethodManager().startStylusHandwriting(host.view as View)
				}
				return unit
			}

			1 -> return applyLocale(value as AppSettings, completion)

			2 -> {
				val controller = target as LoadController
				// Refresh is skipped while the controller is in BusyState. The suspended sentinel
				// is passed through, and any other refresh return is replaced by Unit.
				if (controller.state.current() !is BusyState) {
					val suspendResult = controller.refresh(true, completion)
					if (suspendResult === COROUTINE_SUSPENDED) {
						unit = suspendResult
					}
				}
				return unit
			}

			// Records the value in the ObjectRef, then throws AbortFlowException carrying this
			// collector, so collection ends after the first value.
			3 -> {
				(target as Ref.ObjectRef<Any?>).element = value
				throw AbortFlowException(this)
			}

			4 -> {
				val settings = value as AppSettings
				(target as SettingsHolder).settings = settings
				return unit
			}

			5 -> {
				val settings = value as AppSettings
				val uiStateStore = (target as ListViewModel).uiState
				while (true) {
					val current = uiStateStore.value
					if (uiStateStore.compareAndSet(current, (current as ListUiState).copy(userId = settings.userId))) break
				}
				return unit
			}

			6 -> {
				// Any Number is accepted and converted to Float before it is stored.
				val data = (value as Number).toFloat()
				(target as FloatState).floatValue = data
				return unit
			}

			// A null pair throws NoWhenBranchMatchedException; otherwise both elements are passed
			// to the two-argument function.
			7 -> {
				val pair = value as kotlin.Pair<*, *>?
				if (pair != null) {
					(target as Function2<Any?, Any?, Any?>).invoke(pair.first, pair.second)
					result = unit
				} else {
					throw NoWhenBranchMatchedException()
				}
				return result
			}

			8 -> {
				// The value is used as an index into SetupStep.ENTRIES, so 0 passes the first
				// entry.
				val index = (value as Number).toInt()
				(target as Function1<Any?, Any?>).invoke(SetupStep.ENTRIES[index])
				return unit
			}

			9 -> {
				val outcome = value as IntentResult
				val uiStateStore = (target as IntentCheckModel).uiState
				var current: Any?
				var intentState: IntentState
				// The outcome is mapped inside the retry loop as follows: Idle or Pending gives
				// the default IntentState, Found gives Available with its abis, Missing gives
				// Unavailable, Timeout gives TimedOut, and any other outcome throws.
				do {
					current = uiStateStore.value
					if (outcome != IntentIdle && outcome != IntentPending) {
						if (outcome is IntentFound) {
							intentState = IntentState(Availability.Available, outcome.abis)
						} else if (outcome is IntentMissing) {
							intentState = IntentState(Availability.Unavailable)
						} else {
							if (outcome != IntentTimeout) {
								throw NoWhenBranchMatchedException()
								return result
							}
							intentState = IntentState(Availability.TimedOut)
						}
					} else {
						intentState = IntentState()
					}
				} while (!uiStateStore.compareAndSet(current, (current as IntentUiState).copy(intentState = intentState)))
				result = unit
				return result
			}

			else -> {
				// Any kind outside 0 to 9 arrives here and stores the emitted AppSettings into
				// SettingsUiState through copy.
				val language = value as AppSettings
				val uiStateStore = (target as SettingsViewModel).uiState
				while (true) {
					val current = uiStateStore.value
					if (uiStateStore.compareAndSet(current, SettingsUiState.copy(current as SettingsUiState, null, null, language, null, null, null, false, false, 1019))) break
				}
				return unit
			}
		}
	}
}
