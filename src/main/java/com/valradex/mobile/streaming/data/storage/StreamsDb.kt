/*
 * Declares the streams database, whose concrete subclass supplies the StreamsDao accessor.
 */
package com.valradex.mobile.streaming.data.storage

import unnamed.BaseDatabase
import unnamed.StreamsDao

abstract class StreamsDb : BaseDatabase() {

    abstract fun streamsDao(): StreamsDao
}
