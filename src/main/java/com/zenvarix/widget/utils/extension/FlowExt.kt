package com.zenvarix.widget.utils.extension

import com.zenvarix.widget.data.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Runs block off the main thread and emits its Resource.
 */
fun <T> toFlowAsync(block: suspend () -> Resource<T>): Flow<Resource<T>> =
    flow { emit(block()) }.flowOn(Dispatchers.IO)
