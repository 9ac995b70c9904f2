package com.zenvarix.widget

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.lambda.common.event.Event

class App : Application() {

    companion object {
        lateinit var app: App
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        Utils.init(this)
        Event.init(this)
    }
}
