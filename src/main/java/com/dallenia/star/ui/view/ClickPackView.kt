/*
 * Presets the pack image, fit-centre scaling and clickability in init. init runs after the
 * superclass constructor has applied XML attributes, so these values override any given in a
 * layout.
 */
package com.dallenia.star.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dallenia.star.R

/**
 * A red pack floating over the chat; the page opens the pack dialog when it is clicked.
 */
class ClickPackView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        setImageResource(R.drawable.ic_chat_pack)
        scaleType = ScaleType.FIT_CENTER
        isClickable = true
    }
}
