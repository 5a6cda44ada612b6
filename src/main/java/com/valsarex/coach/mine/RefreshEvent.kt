package com.valsarex.coach.mine

/**
 * Posted after a training appointment was cancelled or signed; TrainAppointFragment reloads its list.
 */
class RefreshEvent
