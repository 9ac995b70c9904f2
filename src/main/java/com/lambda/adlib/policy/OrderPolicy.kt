/*
 * Returns the first ready ad in list order; if none is ready it returns the first ad, and null for
 * an empty list.
 */
package com.lambda.adlib.policy

import com.lambda.adlib.LambdaAd

class OrderPolicy : Policy {

    override fun getResult(ad1: LambdaAd, ad2: LambdaAd): LambdaAd {
        TODO("Not yet implemented")
    }

    override fun getResult(ads: List<LambdaAd>): LambdaAd? {
        for (ad in ads) {
            if (ad.isReady()) {
                return ad
            }
        }
        if (ads.isNotEmpty()) {
            return ads[0]
        }
        return null
    }


}
