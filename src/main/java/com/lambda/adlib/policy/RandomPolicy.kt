/*
 * Chooses an ad by weighted random index: perList entries, scaled to whole percentages, serve as
 * upper bounds of consecutive ranges, and the range holding a draw from 0 to 99 gives the
 * position.
 */
package com.lambda.adlib.policy

import com.lambda.adlib.LambdaAd
import java.util.Random

class RandomPolicy(val perList: List<Float>) : Policy {

    // Picks the index whose cumulative percentage range contains a random value in 0..99; falls back to 0.
    private fun randomAd(perList: List<Float>): Int {
        val random = Random()
        val randomValue = random.nextInt(100)
        val list: MutableList<Int> = mutableListOf()
        for (p in perList) {
            list.add((p * 100).toInt())
        }
        var index = 0
        var start = 0
        for (value in list) {
            // Bounds are read cumulatively, so perList [0.3, 1.0] becomes [30, 100], and a draw of
            // 45 misses 0..30, then matches 30..100 and returns 1.
            if (start <= randomValue && randomValue <= value) {
                return index
            }
            start = value
            index++
        }
        return 0
    }

    override fun getResult(ad1: LambdaAd, ad2: LambdaAd): LambdaAd {
        TODO("Not yet implemented")
    }

    override fun getResult(ads: List<LambdaAd>): LambdaAd? {
        // The index depends on perList alone, so ads needs an entry at each position perList can
        // select.
        val randomIndex = randomAd(perList)
        if (ads.isEmpty()) {
            return null
        }
        return ads[randomIndex]
    }
}
