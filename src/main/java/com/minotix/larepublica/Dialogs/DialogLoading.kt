/*
 * Shows a full-screen, non-cancelable loading dialog over a transparent background; the caller
 * must dismiss it, or the user can close it with the back key.
 */
package com.minotix.larepublica.Dialogs

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.view.WindowManager
import com.minotix.larepublica.R

/**
 * A null context fails here with a NullPointerException.
 */
class DialogLoading(context: Context?) : Dialog(context!!) {

    init {
        Dialog(context!!, R.style.ThemeTransparent)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setContentView(R.layout.dialog_loading)

        window!!.attributes.windowAnimations = R.style.DialogAnimation
        window!!.setBackgroundDrawableResource(android.R.color.transparent)

        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }
    override fun onBackPressed() {
        // The base method does nothing here because the dialog is not cancelable, so the dismiss
        // below closes it.
        super.onBackPressed()
        if(isShowing){
            dismiss()
        }
    }
}
