package unnamed

object JsonUtils {

    @JvmStatic
    fun toJson(any: Any?): String = JsonUtils2.toJson(any)
}
