/*
 * Exposes recruits as a paged flow of 25-item pages, with a fresh RecruitPagingSource for each
 * load. cachedIn keeps the loaded pages in viewModelScope, so a new collector gets cached data.
 */
package com.valsarex.coach.recruit

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.model.RecruitBean
import kotlinx.coroutines.flow.Flow

class RecruitViewModel: BaseViewModel() {
    // one pager is built for the lifetime of the view model
    val recruits: Flow<PagingData<RecruitBean>> =
        Pager(
            config = PagingConfig(pageSize = 25),
            pagingSourceFactory = { RecruitPagingSource() }
        ).flow.cachedIn(viewModelScope)
}
