package com.valsarex.coach.model

/**
 * Where an ImageBean points: LOCAL holds a uri, REMOTE a url.
 */
enum class ImageType {
    LOCAL, REMOTE
}
