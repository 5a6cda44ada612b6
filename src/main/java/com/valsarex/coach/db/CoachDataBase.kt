/*
 * Defines the app's Room database, named coach.db, with SignRecordBean as its single table, at
 * schema version 1, with no exported schema. A single instance is built lazily from App.context on
 * first access and is then shared.
 */
package com.valsarex.coach.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.valsarex.coach.base.App
import com.valsarex.coach.model.SignRecordBean

@Database(entities = arrayOf(SignRecordBean::class), version = 1, exportSchema = false)
abstract class CoachDataBase : RoomDatabase() {

    abstract fun getCoachDao(): SignRecordDao

    companion object {

        /**
         * The default lazy delegate is synchronized, so concurrent first accesses still build only
         * one database.
         */
        private val instanceLazy by lazy {
            Room.databaseBuilder(App.context, CoachDataBase::class.java, "coach.db")
                    .build()
        }

        val instance
            get() = instanceLazy
    }
}
