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
            // Tells bound views that this property changed so they re-read the size.
            notifyPropertyChanged(2)
        }

}
