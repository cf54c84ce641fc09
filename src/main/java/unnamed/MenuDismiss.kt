package unnamed

/** Closes the session's quick menu (kind 15, the one the session screen makes). */
class MenuDismiss(@JvmField val kind: Int, private val viewModel: WinePrefixViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.updateUiState { (it as GameSessionState).copy(quickMenuOpen = false) }
    }
}
