/*
 * Builds a modal dialog that shows a message, an optional title and the labels for two options,
 * stretched to fill the screen over a transparent window background. The constructor inflates the
 * layout through data binding, attaches a SizeViewModel, installs the layout as content and then
 * fills the views by id. Touches outside the dialog do not close it; only the close icon or the
 * back key dismisses it.
 */
package com.minotix.larepublica.Dialogs

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.minotix.larepublica.R
import com.minotix.larepublica.SizeViewModel
import com.minotix.larepublica.databinding.DialogDoubleOptionBinding

class DialogDoubleOption(
    context: Activity,
    title: String,
    text: String,
    textButtonLeft: String,
    textButtonRight: String
) : Dialog(context), View.OnClickListener {

    init {
        Dialog(context, R.style.ThemeTransparent)
        // Window features must be requested before setContentView further down, or Android throws
        // at that call.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(false)
        // Because the dialog is not cancelable, the default back handling does nothing, so
        // onBackPressed has to dismiss it explicitly.
        setCancelable(false)

        //Set dialog view
        val binding: DialogDoubleOptionBinding = DataBindingUtil.bind(LayoutInflater.from(context)
            .inflate(R.layout.dialog_double_option, null, false))!!

        //Set viewModel
        binding.svm = SizeViewModel(context)
        // The findViewById lookups below work only after this call; run before it, they would
        // return null and the non-null TextView casts would crash.
        setContentView(binding.root)

        //Set dialog configuration
        window!!.attributes.windowAnimations = R.style.DialogAnimation
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        //Fill info
        findViewById<TextView>(R.id.txTextDialogDouble).text = text
        findViewById<TextView>(R.id.txAcceptDialogDouble).text = textButtonRight
        findViewById<TextView>(R.id.txCancelDialogDouble).text = textButtonLeft

        //Click button
        findViewById<ImageView>(R.id.ivCloseDialogDouble).setOnClickListener(this)

        //Set title (hidden when it is "-")
        if(title == "-"){
            // GONE also removes the title's space from the layout, so the message moves up.
            findViewById<TextView>(R.id.txTitleDialogDouble).visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.txTitleDialogDouble).text = title
            findViewById<TextView>(R.id.txTitleDialogDouble).visibility = View.VISIBLE
        }
    }



    override fun onClick(v: View?) {
        when(v?.id){
            // The close icon is the only view registered with this listener, so any other id falls
            // through and nothing happens.
            R.id.ivCloseDialogDouble ->{
                dismiss()
            }
        }
    }

    override fun onBackPressed() {
        // The base method cancels only cancelable dialogs, and this one is not, so the dismiss
        // below is what actually closes it.
        super.onBackPressed()
        if(isShowing){
            dismiss()
        }
    }
}
