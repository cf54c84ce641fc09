package unnamed

/**
 * The outcome of a device lookup that IntentCheckModel shows: not started (Idle), running (Pending),
 * Found with the device's ABIs, Missing, or Timeout when the lookup gave up.
 */
sealed interface IntentResult

/** No lookup started yet. */
object IntentIdle : IntentResult

/** The lookup is running. */
object IntentPending : IntentResult

/** The lookup found the device; abis are its supported ABIs. */
class IntentFound(@JvmField val abis: List<String>) : IntentResult

/** The lookup found nothing or could not read it. */
object IntentMissing : IntentResult

/** The lookup gave up. */
object IntentTimeout : IntentResult
