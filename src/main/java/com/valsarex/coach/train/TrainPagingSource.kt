/*
 * Loads trains for one type id page by page from TrainService, using page numbers from 1 as keys.
 */
package com.valsarex.coach.train

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.valsarex.coach.base.transform
import com.valsarex.coach.model.TrainBean

class TrainPagingSource(private val typeId: Int) : PagingSource<Int, TrainBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TrainBean> {
        try {
            val page = params.key ?: 1
            val response = TrainServiceHolder.service.getTrains(page, typeId)
            val trains = transform(response)!!
            // For page 1, prev is null and next is 2. An empty list ends paging.
            return LoadResult.Page(trains, if (page == 1) null else page - 1, if (trains.isEmpty()) null else page + 1)
        } catch (e: Exception) {
            // Any exception becomes LoadResult.Error, including a null result from transform.
            return LoadResult.Error(e)
        }
    }

    /**
     * With no refresh key, every refresh restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, TrainBean>): Int? = null
}
