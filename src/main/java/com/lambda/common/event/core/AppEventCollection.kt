package com.lambda.common.event.core

/**
 * Every access synchronizes on the instance. events returns a copy, so a caller may iterate it
 * while other threads add events.
 */
class AppEventCollection(
    private val appEvents: MutableList<AppEvent> = mutableListOf(),
) {
    @Synchronized
    fun addEvent(appEvent: AppEvent): Unit {
        this.appEvents.add(appEvent)
    }

    val eventCount: Int
        @Synchronized get() {
            return appEvents.size
        }

    val events: List<AppEvent>
        @Synchronized get() {
            return this.appEvents.toList()
        }

    @Synchronized
    fun addEvent(appEvents: List<AppEvent>) {
        this.appEvents.addAll(appEvents)
    }
}
