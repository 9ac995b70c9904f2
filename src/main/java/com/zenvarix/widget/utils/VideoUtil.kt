/*
 * Gives ExoPlayer a data-source factory that reads video through one shared disk cache in
 * cacheDir/video, fetching misses from http or local sources.
 */
package com.zenvarix.widget.utils

import android.content.Context
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

object VideoUtil {

    /**
     * The cache holds 200 MiB; past that, the least recently used entries are evicted.
     */
    private const val CACHE_BYTES = 200L * 1024 * 1024

    // One SimpleCache per folder is allowed in a process, so it is made once.
    private var cache: SimpleCache? = null

    /**
     * Synchronized so that two threads can't each build a SimpleCache for the same folder.
     */
    @Synchronized
    fun getCacheFactory(context: Context): CacheDataSource.Factory {
        val app = context.applicationContext
        val cache = cache ?: SimpleCache(
            File(app.cacheDir, "video"),
            LeastRecentlyUsedCacheEvictor(CACHE_BYTES),
            StandaloneDatabaseProvider(app)
        ).also { cache = it }
        // With FLAG_IGNORE_CACHE_ON_ERROR, a cache read error makes the request fall back to the
        // upstream source.
        return CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(DefaultDataSource.Factory(app, DefaultHttpDataSource.Factory()))
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }
}
