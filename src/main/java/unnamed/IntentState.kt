package unnamed

/** What IntentCheckModel shows of a lookup: its availability (null until known) and the ABIs found. */
data class IntentState(val availability: Availability? = null, val abis: List<String> = emptyList())
