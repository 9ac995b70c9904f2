/*
 * Hosts the app's screens in fl_content, starting with ExplainFragment. On each creation it sets
 * up billing and starts loading native and MREC ads through CommonAdHelp.
 */
package com.zenvarix.widget

import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import androidx.appcompat.app.AppCompatActivity
import com.lambda.adlib.LambdaAd
import com.lambda.common.billing.Billing
import com.lambda.common.billing.core.InitParam
import com.zenvarix.widget.ad.CommonAdHelp
import com.zenvarix.widget.ui.explain.ExplainFragment

class MainActivity : AppCompatActivity() {

    companion object {
        var lambdaNativeAd: LambdaAd? = null
        var views: RemoteViews? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        Billing.init(this, InitParam(Constants.BILLING_SERVER_URL, Constants.BILLING_SECRET_KEY))
        Billing.initBilling(this)
        CommonAdHelp.loadNative(this)
        CommonAdHelp.loadMrec(this)
        // Only a fresh start adds ExplainFragment. After recreation the fragment manager restores
        // the screen that was showing, and replacing it here would throw that screen away for a
        // new ExplainFragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_content, ExplainFragment())
                .commit()
        }
    }

    fun hideBanner() {
        findViewById<View>(R.id.fl_banner)?.visibility = View.GONE
    }
}
