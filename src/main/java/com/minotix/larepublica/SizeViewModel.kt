package com.minotix.larepublica

import android.content.Context

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.minotix.larepublica.Response.VO.SizeTextVO

/**
 * Binding holder for one SizeTextVO, built from the context so each binding starts with its own
 * default value.
 */
class SizeViewModel(context: Context) : BaseObservable() {
    var sizeModel: SizeTextVO = SizeTextVO(context)

    /**
     * An ordinary method, not a constructor: it swaps sizeModel without notifying bound views.
     */
    fun SizeViewModel(size: SizeTextVO){
        this.sizeModel = size
    }

    @get:Bindable
    var size: SizeTextVO
        get() = sizeModel
        set(size) {
            this.sizeModel = size
            // Notifies BR.svm, not BR.size: the bindings re-read the size only on BR.size or
            // BR._all, so they do not act on this.
            notifyPropertyChanged(BR.svm)
        }

}
