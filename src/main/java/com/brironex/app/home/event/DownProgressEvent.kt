/*
 * Plain holder pairing an integer progress value with a file; it extends no event class.
 */
package com.brironex.app.home.event

import java.io.File

class DownProgressEvent {
    var progress:Int
    var file:File

    constructor(progress: Int,file: File) {
        this.progress = progress
        this.file = file
    }
}
