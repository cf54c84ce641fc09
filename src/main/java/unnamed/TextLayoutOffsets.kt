package unnamed

import android.graphics.RectF
import android.text.Layout

/**
 * Character bounds and offsets for a horizontal position on a line of a text layout.
 */
object TextLayoutOffsets {
        @JvmStatic
        fun endBound(offset: Int, lineStart: Int, bounds: FloatArray): Float {
            return bounds[(offset - lineStart) * 2 + 1]
        }

        /**
         * Finds a grapheme boundary on a line whose character bounds intersect targetHorizontal.
         * With preferPrevious, runs are searched in logical order, and the start offset of the
         * first matching grapheme is returned. Otherwise runs are searched from the last, and the
         * exclusive end offset of the last matching grapheme is returned. -1 means an empty line
         * or no match.
         */
        @JvmStatic
        fun getOffsetForHorizontal(
            source: TextLayoutSource,
            layout: Layout,
            helper: LayoutHelper,
            lineIndex: Int,
            targetHorizontal: RectF,
            graphemeBoundariesIterator: BreakIterator2,
            intersects: Predicate,
            preferPrevious: Boolean
        ): Int {
            val lineTop = layout.getLineTop(lineIndex)
            val lineBottom = layout.getLineBottom(lineIndex)
            val lineStart = layout.getLineStart(lineIndex)
            val lineEnd = layout.getLineEnd(lineIndex)
            if (lineStart == lineEnd) {
                // Empty line.
                return -1
            }

            // Left and right edges of every character on the line, stored in pairs.
            val horizontals = FloatArray(2 * (lineEnd - lineStart))
            val sourceLayout = source.layout
            var offset = sourceLayout.getLineStart(lineIndex)
            val sourceLineEnd = source.lineEnd(lineIndex)
            // horizontals is sized from layout, so the source line must not hold more characters
            // than that.
            if (horizontals.size < 2 * (sourceLineEnd - offset)) {
                RangeChecks.fail("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
            }
            val offsetMapper2 = OffsetAccumulator(source)
            val isParaLtr = sourceLayout.getParagraphDirection(lineIndex) == Layout.DIR_LEFT_TO_RIGHT
            var idx = 0
            while (offset < sourceLineEnd) {
                val isCharRtl = sourceLayout.isRtlCharAt(offset)
                val boundsStart: Float
                val boundsEnd: Float
                // For a right-to-left character the edge at offset is the right one. Start and end
                // are swapped so that every pair is stored as (left, right).
                if (isParaLtr && !isCharRtl) {
                    boundsStart = offsetMapper2.getHorizontal(offset, false, false, true)
                    boundsEnd = offsetMapper2.getHorizontal(offset + 1, true, true, true)
                } else if (isParaLtr && isCharRtl) {
                    boundsEnd = offsetMapper2.getHorizontal(offset, false, false, false)
                    boundsStart = offsetMapper2.getHorizontal(offset + 1, true, true, false)
                } else if (isCharRtl) {
                    boundsEnd = offsetMapper2.getHorizontal(offset, false, false, true)
                    boundsStart = offsetMapper2.getHorizontal(offset + 1, true, true, true)
                } else {
                    boundsStart = offsetMapper2.getHorizontal(offset, false, false, false)
                    boundsEnd = offsetMapper2.getHorizontal(offset + 1, true, true, false)
                }
                horizontals[idx] = boundsStart
                horizontals[idx + 1] = boundsEnd
                idx += 2
                offset++
            }
            val lineLayout =
                helper.layoutRef as Layout
            val bidiLineStart = lineLayout.getLineStart(lineIndex)
            val bidiLineEnd = lineLayout.getLineEnd(lineIndex)
            val bidiParagraphStart = helper.paragraphForOffset(bidiLineStart, false)
            val bidiParagraphTextStart = helper.paragraphStart(bidiParagraphStart)
            val bidi2 = helper.paragraphBidi(bidiParagraphStart)?.run {
                createLineBidi(
                    bidiLineStart - bidiParagraphTextStart,
                    bidiLineEnd - bidiParagraphTextStart
                )
            }
            // Without paragraph bidi data the whole line is one run, and its direction is taken
            // from its first character.
            val bidiRuns = bidi2?.let {
                Array(bidi2.runCount) {
                    RunInfo(
                        bidi2.getRunStart(it) + bidiLineStart,
                        bidi2.getRunLimit(it) + bidiLineStart,
                        bidi2.getRunLevel(it) % 2 == 1
                    )
                }
            } ?: arrayOf(
                RunInfo(
                    bidiLineStart,
                    bidiLineEnd,
                    lineLayout.isRtlCharAt(bidiLineStart)
                )
            )
            val directionSequence = if (preferPrevious) {
                bidiRuns.indices
            } else {
                bidiRuns.indices.reversed()
            }
            for (i in directionSequence) {
                val run = bidiRuns[i]
                val runIsRtl = run.isRtl
                val runStart = run.start
                val runEnd = run.end
                // The left edge of a right-to-left run belongs to its last character, and its
                // right edge to its first.
                val runLeft = if (runIsRtl) {
                    horizontals[(runEnd - 1 - lineStart) * 2]
                } else {
                    horizontals[(runStart - lineStart) * 2]
                }
                val runRight = if (runIsRtl) {
                    endBound(runStart, lineStart, horizontals)
                } else {
                    endBound(runEnd - 1, lineStart, horizontals)
                }
                val targetLeft = targetHorizontal.left

                var naturalOrdering = -1
                if (preferPrevious) {
                    // Runs whose span lies wholly outside the target are skipped.
                    if (runRight >= targetLeft) {
                        val targetRight = targetHorizontal.right
                        if (runLeft <= targetRight) {
                            // If the target already starts before the run's leading edge, the
                            // search begins at runStart without bisecting.
                            val startOffset = if (!runIsRtl && targetLeft <= runLeft || runIsRtl && targetRight >= runRight) {
                                runStart
                            } else {
                                // Binary search for the first character covered by the target.
                                var high = runEnd
                                var low = runStart
                                while (high - low > 1) {
                                    val middle = (high + low) / 2
                                    val characterHorizontal = horizontals[(middle - lineStart) * 2]
                                    if (!runIsRtl && characterHorizontal > targetHorizontal.left ||
                                        runIsRtl && characterHorizontal < targetHorizontal.right
                                    ) {
                                        high = middle
                                        continue
                                    }
                                    low = middle
                                }
                                if (runIsRtl) high else low
                            }
                            var lastContainedCharacterEndExclusive = graphemeBoundariesIterator.graphemeEnd(startOffset)
                            if (lastContainedCharacterEndExclusive != -1) {
                                var currentGrapheme = graphemeBoundariesIterator.graphemeStart(lastContainedCharacterEndExclusive)
                                // Grapheme bounds are clamped to this run, so a cluster spanning
                                // two runs is measured only by its part in this run.
                                if (currentGrapheme < runEnd) {
                                    if (currentGrapheme < runStart) {
                                        currentGrapheme = runStart
                                    }
                                    if (lastContainedCharacterEndExclusive > runEnd) {
                                        lastContainedCharacterEndExclusive = runEnd
                                    }
                                    val characterBounds =
                                        RectF(0f, lineTop.toFloat(), 0f, lineBottom.toFloat())
                                    while (true) {
                                        characterBounds.left = if (runIsRtl) {
                                            horizontals[(lastContainedCharacterEndExclusive - 1 - lineStart) * 2]
                                        } else {
                                            horizontals[(currentGrapheme - lineStart) * 2]
                                        }
                                        val boundsRight: Float
                                        if (runIsRtl) {
                                            boundsRight = endBound(currentGrapheme, lineStart, horizontals)
                                        } else {
                                            // In a left-to-right run the right edge belongs to the
                                            // last character of the grapheme, hence the decrement
                                            // of the exclusive end.
                                            lastContainedCharacterEndExclusive--
                                            boundsRight = endBound(lastContainedCharacterEndExclusive, lineStart, horizontals)
                                        }
                                        characterBounds.right = boundsRight
                                        if (intersects.test(characterBounds, targetHorizontal) as Boolean) {
                                            naturalOrdering = currentGrapheme
                                            break
                                        }

                                        // Select the next character in this bidi run.
                                        currentGrapheme = graphemeBoundariesIterator.nextStart(currentGrapheme)
                                        if (currentGrapheme == -1 || currentGrapheme >= runEnd)
                                            break
                                        lastContainedCharacterEndExclusive = graphemeBoundariesIterator.graphemeEnd(currentGrapheme)
                                        if (lastContainedCharacterEndExclusive > runEnd)
                                            lastContainedCharacterEndExclusive = runEnd
                                    }
                                }
                            }
                        }
                    }
                } else if (runRight >= targetLeft) {
                    val targetRight = targetHorizontal.right
                    if (runLeft <= targetRight) {
                        val targetLine = if (!runIsRtl && targetRight >= runRight || runIsRtl && targetLeft <= runLeft) {
                            runEnd - 1
                        } else {
                            // Binary search for the last character covered by the target.
                            var high = runEnd
                            var low = runStart
                            while (high - low > 1) {
                                val middle = (high + low) / 2
                                val characterHorizontal = horizontals[(middle - lineStart) * 2]
                                if (!runIsRtl && characterHorizontal > targetHorizontal.right ||
                                    runIsRtl && characterHorizontal < targetHorizontal.left
                                ) {
                                    high = middle
                                    continue
                                }
                                low = middle
                            }
                            if (runIsRtl) high else low
                        }

                        var preBoundary = graphemeBoundariesIterator.graphemeStart(targetLine + 1)
                        if (preBoundary != -1) {
                            var postBoundary = graphemeBoundariesIterator.graphemeEnd(preBoundary)
                            if (postBoundary > runStart) {
                                if (preBoundary < runStart) {
                                    preBoundary = runStart
                                }
                                if (postBoundary > runEnd) {
                                    postBoundary = runEnd
                                }
                                val characterBounds =
                                    RectF(0f, lineTop.toFloat(), 0f, lineBottom.toFloat())
                                while (true) {
                                    characterBounds.left = if (runIsRtl) {
                                        horizontals[(postBoundary - 1 - lineStart) * 2]
                                    } else {
                                        horizontals[(preBoundary - lineStart) * 2]
                                    }
                                    characterBounds.right = if (runIsRtl) {
                                        endBound(preBoundary, lineStart, horizontals)
                                    } else {
                                        endBound(postBoundary - 1, lineStart, horizontals)
                                    }
                                    if (intersects.test(characterBounds, targetHorizontal) as Boolean) {
                                        naturalOrdering = postBoundary
                                        break
                                    }

                                    // Select the previous character in this bidi run.
                                    postBoundary = graphemeBoundariesIterator.previousEnd(postBoundary)
                                    if (postBoundary == -1 || postBoundary <= runStart)
                                        break
                                    preBoundary = graphemeBoundariesIterator.graphemeStart(postBoundary)
                                    if (preBoundary < runStart)
                                        preBoundary = runStart
                                }
                            }
                        }
                    }
                }
                if (naturalOrdering >= 0)
                    return naturalOrdering
            }
            return -1
        }
}
