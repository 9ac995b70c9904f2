/*
 * Picks the ready ad with the highest revenue, and falls back to a not-ready ad only when no
 * candidate is ready.
 */
package com.lambda.adlib.policy

import com.lambda.adlib.LambdaAd

class PricePolicy : Policy {
    override fun getResult(ad1: LambdaAd, ad2: LambdaAd): LambdaAd {
        if (ad1.isReady() && !ad2.isReady()) {
            return ad1
        }
        if (!ad1.isReady() && ad2.isReady()) {
            return ad2
        }
        // With both ads ready, a revenue tie goes to ad2 because the comparison is strict; with
        // neither ready, ad1 is returned.
        if (ad1.isReady() && ad2.isReady()) {
            return if (ad1.getRevenue() > ad2.getRevenue()) {
                ad1
            } else {
                ad2
            }
        }
        return ad1
    }

    override fun getResult(ads: List<LambdaAd>): LambdaAd? {
        var preAd: LambdaAd? = null
        var preRevenue = -1.0
        if (ads.isNotEmpty()) {
            for (lambdaAd in ads) {
                if (lambdaAd.isReady()) {
                    // The -1.0 start lets any ready ad with non-negative revenue win, and ties
                    // keep the earlier ad, so ready revenues [0.5, 0.8, 0.8] pick the second.
                    if (preRevenue < lambdaAd.getRevenue()) {
                        preAd = lambdaAd
                        preRevenue = preAd.getRevenue()
                    }
                }
            }
            if (preAd == null && ads.isNotEmpty()) {
                preAd = ads[0]
            }
        }
        return preAd
    }
}
