package de.evdetor.veinminer.config

/**
 * Turns the raw entries of a config list ("id" or "#tag") into values of T.
 */
interface ConfigSerializer<T> {
    fun parseList(rawList: Set<String>, type: MaterialType): ParsedData<T>
}

enum class MaterialType { ITEM, BLOCK }

/** The values the valid entries stand for, and the entries that were not valid. */
data class ParsedData<T>(val valid: Set<T>, val invalid: Set<String>)
