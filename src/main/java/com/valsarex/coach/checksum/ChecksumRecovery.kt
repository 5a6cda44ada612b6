package com.valsarex.coach.checksum

/**
 * Stands for the hidden licence payload that this source does not hold: nothing is decoded and
 * no key is made, so it yields no payload and the beauty SDK's set-up refuses.
 */
object ChecksumRecovery {

    fun recoverPayload(): ByteArray = ByteArray(0)
}
