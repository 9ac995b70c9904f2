package com.zenvarix.widget

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.lambda.common.event.Event
import com.google.firebase.FirebaseApp
import com.zenvarix.widget.data.appModule
import com.zenvarix.widget.utils.RemoteConfigUtils
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class App : Application() {

    companion object {
        lateinit var app: App
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        Utils.init(this)
        Event.init(this, adjustToken = Constants.ADJUST_TOKEN)
        // stopKoin: Robolectric creates an App per test in one JVM
        stopKoin()
        startKoin {
            androidContext(this@App)
            modules(appModule)
        }
        FirebaseApp.initializeApp(this)
        RemoteConfigUtils.fetchAndActivate()
    }
}
