// Stand-in for Silk's coroutine scope: work launched here runs on the default dispatcher.
package net.silkmc.silk.core.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

val silkCoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
