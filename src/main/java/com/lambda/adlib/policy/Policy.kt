package com.lambda.adlib.policy

import com.lambda.adlib.LambdaAd

/**
 * Picks which of several loaded ads to show.
 */
interface Policy {
    fun getResult(ad1: LambdaAd, ad2: LambdaAd): LambdaAd
    fun getResult(ads: List<LambdaAd>): LambdaAd?
}
