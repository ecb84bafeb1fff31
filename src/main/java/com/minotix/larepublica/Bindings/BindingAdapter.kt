/*
 * Lets layouts bind a "size" attribute that sets a TextView's text size in sp.
 */
package com.minotix.larepublica.Bindings

import android.util.TypedValue
import android.widget.TextView

class BindingAdapter {

    @androidx.databinding.BindingAdapter("size")
    fun TextView.setSize(size: Float) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }
}
