/*
 * Supplies data binding with a new BindingAdapter instance on every request.
 */
package com.minotix.larepublica.Bindings

import androidx.databinding.DataBindingComponent

class BindingComponents : DataBindingComponent {
    override fun getBindingAdapter(): BindingAdapter {
        return BindingAdapter()
    }
}
