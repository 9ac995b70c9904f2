package com.zenvarix.widget.data.dto

/**
 * Request parameters of a remote call; the calls send none.
 */
class ApiRequest
