/*
 * Declares data access for sign records: a suspending insert seen from Java with a Continuation,
 * and a live per-schedule query.
 */
package com.valsarex.coach.db;

import androidx.lifecycle.LiveData;

import com.valsarex.coach.model.SignRecordBean;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SignRecordDao {
    Object insertSignRecord(SignRecordBean signRecord, Continuation<? super Unit> p1);

    LiveData<List<SignRecordBean>> observeSignRecords(String scheduleId);
}
