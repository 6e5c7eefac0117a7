package de.evdetor.veinminer.network

/** What a client sends when it joins: its Veinminer version. */
data class JoinInformation(val veinminerClientVersion: String)
