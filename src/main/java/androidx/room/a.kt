/*
 * Runs a Callable for db. When db.m() and db.l() both return true, it is called directly on the
 * current thread. Otherwise it runs under withContext on the dispatcher from d() of the context's
 * s.b element, or failing that on b.b(db) or b.a(db).
 */
package androidx.room

import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

class a {
    companion object a_2 {
        @JvmStatic
        suspend fun <R> a(db: k_2, inTransaction: Boolean, callable: Callable<R>): R {
            if (db.m()) {
                if (db.l()) {
                    return callable.call()
                }
            }

            val transactionElement = coroutineContext[s.b]
            val transactionDispatcher = transactionElement?.d() ?:
                if (inTransaction) {
                    b.b(db)
                } else {
                    b.a(db)
                }
            return withContext(transactionDispatcher) {
                callable.call()
            }
        }
    }
}
