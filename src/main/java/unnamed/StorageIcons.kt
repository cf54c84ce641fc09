package unnamed

/**
 * The rounded storage icon, built once and cached.
 */
object StorageIcons {
        @JvmField
        var cachedSecondaryIcon: TextStyle? = null

        @JvmField
        var cachedStorageIcon: TextStyle? = null

        @JvmStatic
        val storageIcon: TextStyle
            get() {
                val current = cachedStorageIcon
                if (current != null) return current
                val builder = IconBuilder("Rounded.Storage", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = SolidFill(ColorUtils.BLACK)
                val path = PathBuilder()
                path.moveTo(4.0f, 20.0f)
                path.horizontalLineToRelative(16.0f)
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                path.lineTo(4.0f, 16.0f)
                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                path.close()
                path.moveTo(4.0f, 17.0f)
                path.horizontalLineToRelative(2.0f)
                path.verticalLineToRelative(2.0f)
                path.lineTo(4.0f, 19.0f)
                path.verticalLineToRelative(-2.0f)
                path.close()
                path.moveTo(2.0f, 6.0f)
                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                path.horizontalLineToRelative(16.0f)
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                path.lineTo(4.0f, 4.0f)
                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                path.close()
                path.moveTo(6.0f, 7.0f)
                path.lineTo(4.0f, 7.0f)
                path.lineTo(4.0f, 5.0f)
                path.horizontalLineToRelative(2.0f)
                path.verticalLineToRelative(2.0f)
                path.close()
                path.moveTo(4.0f, 14.0f)
                path.horizontalLineToRelative(16.0f)
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                path.lineTo(4.0f, 10.0f)
                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                path.close()
                path.moveTo(4.0f, 11.0f)
                path.horizontalLineToRelative(2.0f)
                path.verticalLineToRelative(2.0f)
                path.lineTo(4.0f, 13.0f)
                path.verticalLineToRelative(-2.0f)
                path.close()
                IconBuilder.addPath(builder, path.nodes, fill)
                val storage = builder.build()
                cachedStorageIcon = storage
                return storage
            }
}
