/*
 * Loads a course's media resources from MineRepository using the course id, or 0 when no course is
 * set, and exposes their names.
 */
package com.valsarex.coach.mine.media

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.mine.MineRepository
import com.valsarex.coach.model.Item
import com.valsarex.coach.model.MediaResource

class MediaTypeViewModel(val course: MutableLiveData<Item>) : BaseViewModel() {

    val resources: LiveData<List<MediaResource>?> = liveData {
        emit(
            MineRepository.getMediaResources(course.value?.id ?: 0)
        )
    }

    /**
     * A null resource list maps to null names, not an empty list.
     */
    val resourceNames: LiveData<List<String>?> = resources.map { resources ->
        resources?.let { resources.map { it.name } }
    }
}
