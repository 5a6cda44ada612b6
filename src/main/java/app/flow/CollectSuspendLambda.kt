/*
 * Chains the holder source's updates through boundStep and detachedStep, then collects the result
 * with a collector built from this object and its scope.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.f3.a
import kotlinx.coroutines.f3.c
import kotlinx.coroutines.f3.d

class CollectSuspendLambda(private val holder: FlowHolder, private val scope: CoroutineScope) {

    suspend fun run() {

        holder.source().updates().d(boundStep(null, this)).c(detachedStep(null)).a().collect(scopedCollector(this, scope))
    }
}
