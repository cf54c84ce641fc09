package unnamed

/**
 * kind 0 runs coordinator.primaryTask and any other value runs secondaryTask. Each instance runs
 * one task and completes.
 */
class ServiceRunContinuation(
	@JvmField val owner: ServiceHolder,
	completion: a60?,
	@JvmField val kind: Int,
) : n43(2, completion), pw0 {
	@JvmField var label = 0

	override fun h(p1: Any?, p2: Any?): Any? {
		val unit = ag3.a
		val scope = p1 as n90
		val completion = p2 as a60
		return when (kind) {
			0 -> (q(completion, scope) as ServiceRunContinuation).s(unit)
			else -> (q(completion, scope) as ServiceRunContinuation).s(unit)
		}
	}

	/**
	 * value is ignored. Kinds other than 0 are copied as 1, which selects the same branch.
	 */
	override fun q(completion: a60, value: Any?): a60 {
		val owner = this.owner
		return when (kind) {
			0 -> ServiceRunContinuation(
				owner = owner,
				completion = completion,
				kind = 0,
			)
			else -> ServiceRunContinuation(
				owner = owner,
				completion = completion,
				kind = 1,
			)
		}
	}

	override fun s(result: Any?): Any? {
		val holder = owner
		val state = o90.COROUTINE_SUSPENDED
		val unit = ag3.a
		when (kind) {
			0 -> {
				when (label) {
					0 -> {
						b42.P(result)
						val coordinator = holder.coordinator
						// label moves to 1 before execute, so a resume after suspension only
						// checks the result and returns unit.
						label = 1
						val r = coordinator.primaryTask.execute(this)
						if (r === state) return state
					}
					1 -> b42.P(result)
					else -> {
						Logger2.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				return unit
			}
			else -> {
				when (label) {
					0 -> {
						b42.P(result)
						val coordinator = holder.coordinator
						label = 1
						val r = coordinator.secondaryTask.execute(this)
						if (r === state) return state
					}
					1 -> b42.P(result)
					else -> {
						Logger2.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				return unit
			}
		}
	}
}
