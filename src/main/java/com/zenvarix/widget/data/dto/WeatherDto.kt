package com.zenvarix.widget.data.dto

import com.google.gson.annotations.SerializedName

/**
 * The parts of the weather API reply the weather widget shows (temperatures in Kelvin).
 */
data class WeatherDto(
    @SerializedName("name") val name: String? = null,
    @SerializedName("main") val main: MainDto? = null,
    @SerializedName("weather") val weather: List<WeatherItemDto>? = null,
) {
    data class MainDto(
        @SerializedName("temp") val temp: Double? = null,
        @SerializedName("temp_max") val tempMax: Double? = null,
        @SerializedName("temp_min") val tempMin: Double? = null,
    )

    data class WeatherItemDto(
        @SerializedName("description") val description: String? = null,
    )
}
