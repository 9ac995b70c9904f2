package com.zenvarix.widget.data

/**
 * Result of a data call: Success with its data or Failure with the reason.
 */
sealed class Resource<out T>(val data: T? = null) {

    // ApiViewModel sets 1 on the result of the first page.
    var count = 0

    class Success<out T>(data: T) : Resource<T>(data)

    class Failure(val exception: AppException) : Resource<Nothing>()
}
