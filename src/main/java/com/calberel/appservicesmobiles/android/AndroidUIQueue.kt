/*
 * Sends queue tasks to the UI thread and reports itself as serial.
 */
package com.calberel.appservicesmobiles.android

import com.dralanor.scratch.core.operation.SCRATCHQueueTask
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue
import com.calberel.servicesmobiles.core.dispatchqueue.UIQueue

class AndroidUIQueue : UIQueue {

    override fun add(queueTask: SCRATCHQueueTask) {
        // A new UiThreadDispatchQueue is created for each task.
        UiThreadDispatchQueue.newInstance().add(queueTask)
    }

    override fun isSerial(): Boolean {
        return true
    }
}
