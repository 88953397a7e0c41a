/*
 * A loading dialog with a custom style and fixed layout; touches outside it do not dismiss it.
 */
package com.brironex.app.common.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import com.brironex.app.R

class LoadDialog(var mContext: Context) : Dialog(mContext, R.style.custom_dialog){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
        // Only outside touches are disabled here; cancelability otherwise stays as Dialog sets it.
        setCanceledOnTouchOutside(false)
    }

}
