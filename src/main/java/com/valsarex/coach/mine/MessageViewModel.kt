package com.valsarex.coach.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.valsarex.coach.base.BaseViewModel
import com.valsarex.coach.model.MessageBean

class MessageViewModel : BaseViewModel() {
    val messages: LiveData<List<MessageBean>?> = liveData {
        val result = MineRepository.getMessages()
        // Emits the repository's list (null on failure). The block starts once messages is observed.
        emit(result)
    }
}
