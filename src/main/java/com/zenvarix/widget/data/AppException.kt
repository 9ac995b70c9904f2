package com.zenvarix.widget.data

sealed class AppException(message: String) : Exception(message) {

    // the network was unavailable
    class HttpException(message: String) : AppException(message)

    // the call itself failed
    class LocalException(message: String) : AppException(message)
}
