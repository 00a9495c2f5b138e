package unnamed

/** The share tool's icon (material Filled.Share), built on first use. */
object ShareIcon {

		@JvmField
		var shareIcon: hw5? = null

		@JvmStatic
		fun getShareIcon(): hw5 {
			// The icon is built on first use and cached in shareIcon.
			val existing = shareIcon
			if (existing != null) {
				return existing
			}

			val builder = gw5(
				name = "Filled.Share",
				defaultWidth = 24.0f,
				defaultHeight = 24.0f,
				viewportWidth = 24.0f,
				viewportHeight = 24.0f,
				autoMirror = false
			)
			val fill = eta(ColorValue.Black)
			val path = Hashing.startPath(18.0f, 16.08f).apply {
				f(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
				i(8.91f, 12.7f)
				f(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
				n(-0.04f, -0.47f, -0.09f, -0.7f)
				j(7.05f, -4.11f)
				f(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
				f(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
				n(-1.34f, -3.0f, -3.0f, -3.0f)
				n(-3.0f, 1.34f, -3.0f, 3.0f)
				f(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
				i(8.04f, 9.81f)
				e(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f)
				f(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
				n(1.34f, 3.0f, 3.0f, 3.0f)
				f(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
				j(7.12f, 4.16f)
				f(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
				f(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
				f(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f)
				n(-1.31f, -2.92f, -2.92f, -2.92f)
				d()
			}
			gw5.d(builder, path.a, 0, fill)

			val icon = builder.e()
			shareIcon = icon
			return icon
		}
}
