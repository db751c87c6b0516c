/*
 * Contract for each analytics backend; product events do nothing by default, so a backend may
 * leave them out.
 */
package com.dallenia.stat

interface StatReporter {
    fun reportEvent(eventId: String, entity: StatEntity?, map: HashMap<String, String>?)

    fun setCommonParam(key: String, value: String?)

    fun flush()

    fun shouldReport(eventId: String): Boolean

    fun reportProductEvent(eventId: String, value: Double, productId: String) {

    }
}
