/*
 * Sets how a window's system bars look and behave, either through decor-view system UI visibility
 * flags or through a WindowInsetsController. The mode chosen at construction picks the path. Mode
 * 0 always changes the window's flags and decor view. Other modes use the decor view when a window
 * is held and the controller in target when it is not. setSystemUiFlags and clearSystemUiFlags are
 * the shared helpers that OR bits in or mask them out. findLifecycleOwner separately walks up a
 * view's ancestors to the nearest lifecycle owner.
 */
package unnamed

import android.view.View
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
import android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
import android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
import android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
import androidx.lifecycle.LifecycleOwner

import com.normebex.emucorep.R

/**
 * Mode 1 takes the window's WindowInsetsController as target and needs a non-null window. Any
 * other mode keeps helper as target.
 */
open class WindowBarsController(
    window: Window?,
    helper: DecorViewWrapper?,
    type: Int,
) {
    companion object {
        /**
         * Returns the nearest LifecycleOwner stored under the view_tree_lifecycle_owner tag,
         * checking the view itself first and then each ancestor in turn, or null when none of them
         * has one.
         */
        @JvmStatic
        fun findLifecycleOwner(view: View): LifecycleOwner? {
            var current: View? = view
            while (current != null) {
                val tag = current.getTag(R.id.view_tree_lifecycle_owner)
                val owner = if (tag is LifecycleOwner) tag else null
                if (owner != null) {
                    return owner
                }
                val parent = ReadStateHolder.parentOf(current)
                // The walk ends when the parent is missing or is not a View, as at the top of a
                // hierarchy.
                current = if (parent is View) parent else null
            }
            return null
        }
    }

    /**
     * mode is fixed at construction and picks the branch in the two light-bar setters,
     * showTransientBars and hideBars.
     */
    val mode: Int = type
    val window: Window?
    val target: Any?

    init {
        when (type) {
            1 -> {
                // The controller is read here, so mode 1 with a null window throws at construction
                // rather than in a later call.
                val insetsController = window!!.insetsController
                target = insetsController
                this.window = window
            }
            else -> {
                this.window = window
                target = helper
            }
        }
    }

    /**
     * A light navigation bar takes dark icons; true adds the light bit and false removes only that
     * bit.
     */
    open fun setLightNavigationBar(light: Boolean) {
        when (mode) {
            // A light bar needs the window to draw system bar backgrounds and not be translucent,
            // so those flags are changed first.
            0 -> {
                if (light) {
                    window!!.clearFlags(FLAG_TRANSLUCENT_NAVIGATION)
                    window.addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    setSystemUiFlags(SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
                } else {
                    // Turning light off clears only the light bit and leaves the translucency and
                    // background flags as the light branch set them.
                    clearSystemUiFlags(SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
                }
            }
            else -> {
                // With a window, the light bit goes straight onto the decor view and the window
                // flags are not touched; without one, the appearance is set on the insets
                // controller in target.
                if (window != null) {
                    if (light) {
                        val decorView = window.decorView
                        decorView.systemUiVisibility =
                            decorView.systemUiVisibility or SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    } else {
                        clearSystemUiFlags(SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
                    }
                } else {
                    val controller = target as WindowInsetsController
                    if (light) {
                        // Passing the bit as both value and mask changes only that appearance bit
                        // and leaves the others as they were.
                        controller.setSystemBarsAppearance(
                            APPEARANCE_LIGHT_NAVIGATION_BARS,
                            APPEARANCE_LIGHT_NAVIGATION_BARS
                        )
                    } else {
                        InsetsControllerHelper.clearAppearance(controller, APPEARANCE_LIGHT_NAVIGATION_BARS)
                    }
                }
            }
        }
    }

    /**
     * Mirrors setLightNavigationBar for the status bar, using the translucent-status flag and the
     * light-status bits.
     */
    open fun setLightStatusBar(light: Boolean) {
        when (mode) {
            0 -> {
                if (light) {
                    window!!.clearFlags(FLAG_TRANSLUCENT_STATUS)
                    window.addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    setSystemUiFlags(SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                } else {
                    clearSystemUiFlags(SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                }
            }
            else -> {
                if (window != null) {
                    if (light) {
                        val decorView = window.decorView
                        decorView.systemUiVisibility =
                            decorView.systemUiVisibility or SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    } else {
                        clearSystemUiFlags(SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                    }
                } else {
                    val controller = target as WindowInsetsController
                    if (light) {
                        controller.setSystemBarsAppearance(
                            APPEARANCE_LIGHT_STATUS_BARS,
                            APPEARANCE_LIGHT_STATUS_BARS
                        )
                    } else {
                        InsetsControllerHelper.clearAppearance(controller, APPEARANCE_LIGHT_STATUS_BARS)
                    }
                }
            }
        }
    }

    open fun showTransientBars() {
        when (mode) {
            0 -> {
                window!!.decorView.setTag(356039078, 2)
                // IMMERSIVE is cleared before IMMERSIVE_STICKY is set, so the two are not left set
                // together.
                clearSystemUiFlags(SYSTEM_UI_FLAG_IMMERSIVE)
                setSystemUiFlags(SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            }
            else -> {
                if (window != null) {
                    window.decorView.setTag(356039078, 2)
                    clearSystemUiFlags(SYSTEM_UI_FLAG_IMMERSIVE)
                    val decorView = window.decorView
                    decorView.systemUiVisibility =
                        decorView.systemUiVisibility or SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                } else {
                    // Without a window, the transient-bar behaviour is set on the controller
                    // instead of through visibility flags.
                    InsetsControllerHelper.setTransientBarsBehavior(target as WindowInsetsController)
                }
            }
        }
    }

    /**
     * Only the given bits are added, and all other visibility bits are kept. This needs a window.
     */
    open fun setSystemUiFlags(flags: Int) {
        window!!.decorView.apply {
            systemUiVisibility = flags or systemUiVisibility
        }
    }

    fun clearSystemUiFlags(flags: Int) {
        window!!.decorView.apply {
            // inv() and then and removes only the given bits: visibility 0x12 cleared of 0x10
            // leaves 0x02.
            systemUiVisibility = flags.inv() and systemUiVisibility
        }
    }

    /**
     * Mode 0 walks the bits one at a time. Other modes pass the same mask in one call, since 519
     * equals 0x207.
     */
    fun hideBars() {
        when (mode) {
            0 -> {
                // Walk the inset type bits of mask 0x207.
                var type = 1
                // type doubles from 1 up to 512, giving ten passes; among the set bits, 1 adds
                // FULLSCREEN and 2 adds HIDE_NAVIGATION, each through setSystemUiFlags.
                while (type <= 512) {
                    if ((0x207 and type) != 0) {
                        when (type) {
                            1 -> setSystemUiFlags(SYSTEM_UI_FLAG_FULLSCREEN)
                            2 -> setSystemUiFlags(SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                            8 -> ((target as DecorViewWrapper).delegate as DecorViewWrapper).hide()
                        }
                    }
                    type = type shl 1
                }
            }
            else -> {
                (target as WindowInsetsController).hide(519)
            }
        }
    }
}
