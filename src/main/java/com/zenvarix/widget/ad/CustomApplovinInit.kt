/*
 * Creates the AppLovin SDK for a key, sets MAX as mediation provider and starts initialization;
 * appLovinSdk is unset until init runs.
 */
package com.zenvarix.widget.ad

import android.content.Context
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings

object CustomApplovinInit {

  lateinit var appLovinSdk : AppLovinSdk



  fun init(context : Context, key: String){

      appLovinSdk = AppLovinSdk.getInstance(key, AppLovinSdkSettings(context),context)


      appLovinSdk.mediationProvider = "max"
      appLovinSdk.initializeSdk { }



  }




}
