/*
 * Loads appointments page by page from MineApi, filtered by the optional status list. Keys start
 * at 1 and step by one, and an empty page ends paging. Any failure, including a null result from
 * transform, becomes a LoadResult.Error.
 */
package com.valsarex.coach.mine

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.valsarex.coach.base.transform
import com.valsarex.coach.model.AppointmentBean

class AppointmentPagingSource(private val status: List<String>?) : PagingSource<Int, AppointmentBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AppointmentBean> {
        // Pages are numbered from 1
        val page = params.key ?: 1
        return try {
            val pageResult = transform(ApiServiceHolder.service.getAppointments(page, status))!!
            return LoadResult.Page(
                data = pageResult,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (pageResult.isNotEmpty()) page + 1 else null)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * With a null refresh key, load falls back to page 1, so a refresh always restarts from the
     * first page.
     */
    override fun getRefreshKey(state: PagingState<Int, AppointmentBean>): Int? = null
}
