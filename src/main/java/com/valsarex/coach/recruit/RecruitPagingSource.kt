/*
 * Loads recruitment entries page by page from RecruitApi for the Paging library and wraps each
 * response in a LoadResult.
 */
package com.valsarex.coach.recruit

import com.valsarex.coach.base.transform
import com.valsarex.coach.model.RecruitBean
import androidx.paging.PagingSource
import androidx.paging.PagingState

class RecruitPagingSource : PagingSource<Int, RecruitBean>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RecruitBean> {
        // Pages start at 1; an empty page ends the list
        val page = params.key ?: 1
        return try {
            val service = ServiceProvider.getService()
            val response = service.getRecruitList(page)
            // A null from transform throws here and, like a network failure, is returned as
            // LoadResult.Error.
            val items = transform(response)!!
            // Page 3 with items yields prev 2 and next 4, while page 1 has no previous key.
            LoadResult.Page(
                items,
                if (page == 1) null else page - 1,
                if (items.isNotEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes every refresh restart from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, RecruitBean>): Int? = null
}
