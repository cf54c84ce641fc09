/*
 * Takes a snapshot of the input devices the platform reports and counts them in three passes, one
 * per kind. Each pass checks every device separately, so one device can add to more than one
 * count.
 */
package unnamed

import android.view.InputDevice

/**
 * Counts the connected gamepads, keyboards and mice.
 */
object ConnectedInputDevices {
        @JvmStatic
        fun countInputDevices(): InputDeviceCounts {
            val deviceIds = InputDevice.getDeviceIds()
            val devices = (
                if (deviceIds.isEmpty()) emptySequence() else deviceIds.asSequence()
            ).map { InputDevice.getDevice(it) }
            val predicate: (Any?) -> Boolean = { it == null }
            var mice = 0
            val list: List<*> = devices.filterNot(predicate as (Any?) -> Boolean).toList()
            var gamepads: Int
            if (list.isEmpty()) {
                gamepads = 0
            } else {
                gamepads = 0
                for (item in list) {
                    val device = item as InputDevice
                    // Either of the two sources counts the device once, since || stops at the
                    // first match. The negative test only catches an int overflow of the count.
                    if ((device.supportsSource(1025) || device.supportsSource(16777232)) && ++gamepads < 0) {
                        InfoBase.throwCountOverflow()
                    }
                }
            }
            var keyboards: Int
            if (list.isEmpty()) {
                keyboards = 0
            } else {
                keyboards = 0
                for (item in list) {
                    if ((item as InputDevice).keyboardType == 2 && ++keyboards < 0) {
                        InfoBase.throwCountOverflow()
                    }
                }
            }
            if (!list.isEmpty()) {
                for (item in list) {
                    if ((item as InputDevice).supportsSource(8194) && ++mice < 0) {
                        InfoBase.throwCountOverflow()
                    }
                }
            }
            return InputDeviceCounts(gamepads, keyboards, mice)
        }
}
