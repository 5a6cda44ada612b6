package com.valsarex.coach.recruit

import com.valsarex.coach.base.transform
import com.valsarex.coach.model.RecruitBean
import app.flow.i0

class RecruitPagingSource : i0<Int, RecruitBean>() {

    override suspend fun a(params: i0.a<Int>): i0.b<Int, RecruitBean> {
        // Pages start at 1; an empty page ends the list
        val page = params.a() ?: 1
        // Any failure in the request or transform is caught and handed back as a result rather
        // than thrown.
        return try {
            val service = ServiceProvider.getService()
            val response = service.getRecruitList(page)
            val items = response.transform()
            // For page 3 the keys are 2 and 4. Page 1 has no previous key.
            i0.b.b_2(
                items,
                if (page == 1) null else page - 1,
                if (items.isNotEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            i0.b.a(e)
        }
    }

}
