// Stand-in backend routes of one area of the app: see CoachServer.
package com.valsarex.coach.stub

internal fun CoachServer.takeOrderRoutes() {
}
