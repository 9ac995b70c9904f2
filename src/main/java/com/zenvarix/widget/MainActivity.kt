package com.zenvarix.widget

import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import androidx.appcompat.app.AppCompatActivity
import com.lambda.adlib.LambdaAd
import com.zenvarix.widget.ui.explain.ExplainFragment

class MainActivity : AppCompatActivity() {

    companion object {
        var lambdaNativeAd: LambdaAd? = null
        var views: RemoteViews? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_content, ExplainFragment())
                .commit()
        }
    }

    fun hideBanner() {
        findViewById<View>(R.id.fl_banner).visibility = View.GONE
    }
}
