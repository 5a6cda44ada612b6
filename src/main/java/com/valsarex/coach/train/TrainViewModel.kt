/*
 * Exposes a single paging flow of trains for one type id, loaded in pages of 25.
 */
package com.valsarex.coach.train

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.model.TrainBean
import kotlinx.coroutines.flow.Flow

class TrainViewModel(private val typeId: Int) : BaseViewModel() {

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a recreated view collects them again
     * without reloading. Each refresh gets a fresh TrainPagingSource.
     */
    private val trainPages = Pager(
        PagingConfig(pageSize = 25),
        pagingSourceFactory = {
            TrainPagingSource(typeId)
        }
    ).flow.cachedIn(viewModelScope)

    fun loadTrainPages(): Flow<PagingData<TrainBean>> {
        return trainPages
    }
}
