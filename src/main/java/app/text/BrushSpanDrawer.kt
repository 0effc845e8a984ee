/*
 * Draws every paragraph of a multi-paragraph layout with one brush, calling canvas.s() before and
 * canvas.j() after. Between paragraphs it calls canvas.e with 0 and that paragraph's height. With
 * a single paragraph or a g2_2 brush, each paragraph receives the brush itself. With an a2_2
 * brush, one shader is built for the combined size and shared by all paragraphs. Its local matrix
 * is reset after each paragraph. Any other brush type throws NoWhenBranchMatchedException.
 */
package app.text

import android.graphics.Matrix
import android.graphics.Shader
import androidx.compose.ui.graphics.a2_2
import androidx.compose.ui.graphics.c0_2
import androidx.compose.ui.graphics.c2_2
import androidx.compose.ui.graphics.d0_2
import androidx.compose.ui.graphics.e0_2
import androidx.compose.ui.graphics.g2_2

fun drawWithBrush(
    paragraph: androidx.compose.ui.text.Paragraph,
    canvas: e0_2,
    brush: c0_2,
    alpha: Float,
    shadow: c2_2?,
    decoration: androidx.compose.ui.text.style.TextDecoration?,
    drawStyle: androidx.compose.ui.graphics.drawscope.DrawStyle?,
    blendMode: Int
) {
    canvas.s()

    when {
        // Branch order matters: a single paragraph takes the simple path even when the brush is an
        // a2_2.
        paragraph.D().size <= 1 -> drawEachParagraph(paragraph, canvas, brush, alpha, shadow, decoration, drawStyle, blendMode)
        brush is g2_2 -> drawEachParagraph(paragraph, canvas, brush, alpha, shadow, decoration, drawStyle, blendMode)
        brush is a2_2 -> {
            val paragraphInfoList = paragraph.D()

            // Heights add up and width is the widest paragraph; paragraphs of 100x20 and 80x30
            // give a 100x50 size.
            var gradientWidth = 0f
            var gradientHeight = 0f
            paragraphInfoList.forEach {
                gradientHeight += it.e().height
                gradientWidth = maxOf(gradientWidth, it.e().width)
            }

            // width in the high 32 bits, height in the low 32 bits
            val shader: Shader = brush.b(
                i2.k_2.d(
                    (gradientWidth.toRawBits().toLong() shl 32) or
                            (gradientHeight.toRawBits().toLong() and 0xffffffffL)
                )
            )
            // Starts from the shader's current local matrix, which each loop step then overwrites
            // with setTranslate.
            val matrix = Matrix()

            shader.getLocalMatrix(matrix)

            paragraphInfoList.forEach {
                // Every paragraph draws with d0_2.a(shader) in place of the brush, so all of them
                // read from the same shader object.
                it.e().x(canvas, d0_2.a(shader), alpha, shadow, decoration, drawStyle, blendMode)

                canvas.e(0f, it.e().height)
                matrix.setTranslate(0f, -it.e().height) // reverse translate
                shader.setLocalMatrix(matrix)
            }

        }
        else -> throw NoWhenBranchMatchedException()
    }

    canvas.j()
}

/**
 * Passes the brush unchanged to each paragraph, calling canvas.e with each paragraph's height
 * after drawing it.
 */
private fun drawEachParagraph(
    paragraph: androidx.compose.ui.text.Paragraph,
    canvas: e0_2,
    brush: c0_2,
    alpha: Float,
    shadow: c2_2?,
    decoration: androidx.compose.ui.text.style.TextDecoration?,
    drawStyle: androidx.compose.ui.graphics.drawscope.DrawStyle?,
    blendMode: Int
) {
    paragraph.D().forEach {
        it.e().x(canvas, brush, alpha, shadow, decoration, drawStyle, blendMode)

        canvas.e(0f, it.e().height)
    }
}
