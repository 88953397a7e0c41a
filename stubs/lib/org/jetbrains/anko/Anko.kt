/*
 * Stand-in for Anko (org.jetbrains.anko): the three helpers the app uses. toast shows a short
 * framework Toast; textColor and backgroundDrawable read and write a view's text colour and
 * background.
 */
package org.jetbrains.anko

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import android.widget.Toast

fun Context.toast(message: CharSequence): Toast {
    val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
    toast.show()
    return toast
}

/**
 * Reading textColor gives the view's current text colour here, unlike Anko, whose getter is
 * deprecated at error level and throws if reached, so only its setter works.
 */
var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

var View.backgroundDrawable: Drawable?
    get() = background
    set(value) {
        background = value
    }
