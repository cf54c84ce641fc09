package unnamed

import kotlin.math.min
import kotlin.math.sqrt

/**
 * Least-squares polynomial fitting, as velocity tracking uses it.
 */
object LeastSquares {
        /**
         * Fits a polynomial to the first `points` samples by least squares, using a Gram-Schmidt
         * QR decomposition of the Vandermonde matrix. Writes degree + 1 coefficients, lowest power
         * first, so outputCoefficients must hold at least that many. Example: x = (0, 1) and y =
         * (1, 3) give degree 1 and coefficients (1, 2), that is y = 1 + 2x.
         */
        @JvmStatic
        fun solveLeastSquares(
            xPoints: FloatArray,
            yPoints: FloatArray,
            points: Int,
            outputCoefficients: FloatArray
        ) {
            if (points == 0)
                ArgumentChecks.fail("At least one point must be provided")
            // One point gives a constant, two give a line, and three or more give a quadratic.
            val degree = min(2, points - 1) // Using degree 2 by default
            val degPlusOne = degree + 1
            val vander = Array(degPlusOne) { FloatArray(points) }
            for (i in 0 until points) {
                vander[0][i] = 1f
                // Row j of vander holds x to the power j for each sample.
                for (j in 1 until degPlusOne) vander[j][i] = vander[j - 1][i] * xPoints[i]
            }
            val transposedMatrix = Array(degPlusOne) { FloatArray(points) }
            val upperTrianglePart = Array(degPlusOne) { FloatArray(degPlusOne) }
            // Compute the QR decomposition of the transpose of the Vandermonde matrix
            for (row in 0 until degPlusOne) {
                val rowData = transposedMatrix[row]
                System.arraycopy(vander[row], 0, rowData, 0, points)
                for (j in 0 until row) {
                    val processedRow = transposedMatrix[j]
                    val dot = dotProduct(rowData, processedRow)
                    for (k in 0 until points) {
                        rowData[k] =
                            rowData[k] - dot * processedRow[k]
                    }
                }
                val transposedMatrixRowNorm =
                    sqrt(dotProduct(rowData, rowData).toDouble()).toFloat()
                val epsilon = 1e-6f
                // Clamping keeps the division finite when a row has collapsed to (nearly) zero, as
                // happens when x values repeat.
                val transposedMatrixRowNormSafeValue =
                    if (transposedMatrixRowNorm < epsilon) epsilon else transposedMatrixRowNorm
                val inverseNorm = 1f / transposedMatrixRowNormSafeValue
                for (i in 0 until points) {
                    rowData[i] *= inverseNorm
                }
                val upperTriangleRow = upperTrianglePart[row]
                for (col in 0 until degPlusOne) {
                    upperTriangleRow[col] =
                        if (col < row) 0f else dotProduct(rowData, vander[col])
                }
            }
            // Solve the system of linear equations
            for (i in degree downTo 0) {
                val rSolvePart =
                    dotProduct(transposedMatrix[i], yPoints)
                val triangleRow = upperTrianglePart[i]
                val startIndex = i + 1
                // Back substitution subtracts the already solved higher coefficients, from degree
                // down to i + 1. For i == degree nothing is subtracted.
                var j = degree
                var initialSum = rSolvePart
                while (j >= startIndex) {
                    initialSum -= triangleRow[j] * outputCoefficients[j]
                    if (j == startIndex) break else --j
                }
                outputCoefficients[i] = initialSum / triangleRow[i]
            }
        }

        @JvmStatic
        fun dotProduct(first: FloatArray, second: FloatArray): Float {
            val length = first.size
            var sum = 0.0f
            for (i in 0 until length) {
                sum += first[i] * second[i]
            }
            return sum
        }
}
