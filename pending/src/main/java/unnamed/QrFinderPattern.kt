package unnamed

/** Finder patterns and module flags of a QR code grid. */
object QrFinderPattern {
    @JvmStatic
    fun setCellFlag(x: Int, y: Int, isDark: Boolean, grid: Array<Array<z59?>>) {
        val size = grid.size
        // An existing cell is updated in place so its other state is kept. A new cell takes
        // grid.size as its size, which assumes the grid is square.
        val cell = grid[x][y]
        if (cell != null) {
            cell.a = isDark
        } else {
            grid[x][y] = z59(isDark, x, y, size, parent = null)
        }
    }

    @JvmStatic
    fun initGrid(x: Int, y: Int, grid: Array<Array<z59?>>) {
        val gridSize = grid.size
        val template = a69(b69.POSITION_PROBE, x59.UNKNOWN)
        val patternCell = z59(false, x, y, gridSize, template, 7, 7)

        // The indices run from -1 to 7 to cover the 7x7 pattern plus a one-cell ring around
        // it. Cells that fall outside the grid are skipped.
        for (i in -1..7) {
            for (j in -1..7) {
                val cx = x + i
                val cy = y + j
                if (cx !in 0 until gridSize || cy !in 0 until gridSize) continue

                // A cell is dark on the outer ring (rows and columns 0 and 6) and in the 3x3
                // centre (2..4). The surrounding ring at -1 and 7 is always light.
                val isDark = j in 0..6 && (i == 0 || i == 6) ||
                        i in 0..6 && (j == 0 || j == 6) ||
                        i in 2..4 && j in 2..4

                val posType = when {
                    i == -1 || j == -1 -> x59.MARGIN
                    i == 0 -> when (j) {
                        0               -> x59.TOP_LEFT_CORNER
                        6               -> x59.TOP_RIGHT_CORNER
                        7               -> x59.MARGIN
                        else            -> x59.TOP_MID
                    }
                    i == 6 -> when (j) {
                        0               -> x59.BOTTOM_LEFT_CORNER
                        6               -> x59.BOTTOM_RIGHT_CORNER
                        7               -> x59.MARGIN
                        else            -> x59.BOTTOM_MID
                    }
                    i == 7 -> x59.MARGIN
                    j == 7 -> x59.MARGIN
                    j == 0 -> x59.LEFT_MID
                    j == 6 -> x59.RIGHT_MID
                    else   -> x59.CENTER
                }

                // This overwrites any existing cell, and every cell points to patternCell as
                // its parent.
                grid[cx][cy] = z59(
                    isDark,
                    cx,
                    cy,
                    gridSize,
                    a69(b69.POSITION_PROBE, posType),
                    parent = patternCell
                )
            }
        }
    }
}
