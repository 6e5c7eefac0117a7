// Stand-in for DataFixerUpper's MapCodec: decodes an object from the fields of a JSON object.
package com.mojang.serialization

import kotlinx.serialization.json.JsonObject

abstract class MapCodec<A> {
    abstract fun decode(fields: JsonObject): A

    companion object {
        /** A codec that reads no field and always gives [value]. */
        @JvmStatic
        fun <A> unit(value: A): MapCodec<A> = object : MapCodec<A>() {
            override fun decode(fields: JsonObject) = value
        }
    }
}
