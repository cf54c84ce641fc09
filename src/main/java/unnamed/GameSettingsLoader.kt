/*
 * Turns each incoming preferences snapshot into one value and forwards it to continuation, acting
 * as a flow collector. The kind field picks the mapping: 0 reads the single string stored under
 * the game's name and hands it to ConfigStore.parse, while any other kind builds a GameSettings
 * from per-game keys. No state is kept between emit calls, so snapshots can arrive in any order.
 */
package unnamed

import unnamed.ConfigKey as PreferenceKey
import unnamed.KeyFactory as PreferenceKeys
import unnamed.StateHolder3 as PreferencesEditor

class GameSettingsLoader(
    val continuation: kotlinx.coroutines.flow.FlowCollector<Any?>,
    source: Any?,
    val gameName: String,
    val kind: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any kind other than 0, negative values included, takes the else branch.
        when (kind) {
            0 -> {
                val editor = value as PreferencesEditor
                // The value get returns under the string key is cast to a nullable String, so a
                // null from get reaches parse as null, and a non-String value throws
                // ClassCastException.
                val config = ConfigStore.parse(editor.get(PreferenceKeys.stringKey(gameName)) as String?)
                continuation.emit(config)
            }
            else -> {
                val preferences = value as PreferencesEditor
                // All keys share this prefix; for a gameName of chess the renderer key becomes
                // game.chess.renderer.
                val prefix = "game.${gameName}."
                val configuredName = prefix + "configured"
                val configuredKey = PreferenceKey(configuredName)
                val rendererName = prefix + "renderer"
                val rendererKey = PreferenceKey(rendererName)
                val wrapperName = prefix + "wrapper"
                val wrapperKey = PreferenceKey(wrapperName)
                val aspectRatioName = prefix + "aspect_ratio"
                val aspectRatioKey = PreferenceKey(aspectRatioName)
                val resolutionName = prefix + "resolution"
                val resolutionKey = PreferenceKey(resolutionName)
                val fpsLimitName = prefix + "fps_limit"
                val fpsLimitKey = PreferenceKey(fpsLimitName)
                val inputApiName = prefix + "input_api"
                val inputApiKey = PreferenceKey(inputApiName)
                val audioName = prefix + "audio"
                val audioKey = PreferenceKey(audioName)
                val touchControlsName = prefix + "touch_controls"
                val touchControlsKey = PreferenceKey(touchControlsName)
                val touchPresetName = prefix + "touch_preset"
                val touchPresetKey = PreferenceKey(touchPresetName)
                val mouseCursorName = prefix + "mouse_cursor"
                val mouseCursorKey = PreferenceKey(mouseCursorName)
                // Only a stored Boolean true counts as configured; a missing, false or non-Boolean
                // value yields null settings, and then none of the other keys are read.
                val settings = if (preferences.get(configuredKey) == true) {
                    val rendererValue = preferences.get(rendererKey) as String?
                    val renderer = GraphicsDriver.values().firstOrNull { it.name == rendererValue } ?: GraphicsDriver.Automatic
                    val wrapperValue = preferences.get(wrapperKey) as String?
                    val wrapper = Direct3dWrapper.values().firstOrNull { it.name == wrapperValue } ?: Direct3dWrapper.Automatic
                    val aspectRatioValue = preferences.get(aspectRatioKey) as String?
                    val aspectRatio = AspectRatio.values().firstOrNull { it.name == aspectRatioValue } ?: AspectRatio.Automatic
                    val resolutionValue = preferences.get(resolutionKey) as String?
                    val resolution = ResolutionMode.values().firstOrNull { it.name == resolutionValue } ?: ResolutionMode.Hd
                    val fpsLimitValue = preferences.get(fpsLimitKey) as String?
                    val fpsLimit = FpsLimit.values().firstOrNull { it.name == fpsLimitValue } ?: FpsLimit.Fps60
                    val inputApiValue = preferences.get(inputApiKey) as String?
                    val inputApi = InputMode.values().firstOrNull { it.name == inputApiValue } ?: InputMode.Automatic
                    // Audio and touch controls default to on when unset, while the mouse cursor
                    // below defaults to off.
                    val audio = (preferences.get(audioKey) as Boolean?) ?: true
                    val touchControls = (preferences.get(touchControlsKey) as Boolean?) ?: true
                    val touchPresetValue = preferences.get(touchPresetKey) as String?
                    val touchPreset = TouchPreset.values().firstOrNull { it.name == touchPresetValue } ?: TouchPreset.Classic
                    val mouseCursor = (preferences.get(mouseCursorKey) as Boolean?) ?: false
                    // Arguments are passed by position, so their order must follow the
                    // GameSettings constructor.
                    GameSettings(renderer, wrapper, aspectRatio, resolution, fpsLimit, inputApi, audio, touchControls, touchPreset, mouseCursor)
                } else {
                    null
                }
                // Exactly one value, possibly null, is forwarded for each incoming snapshot.
                continuation.emit(settings)
            }
        }
    }
}
