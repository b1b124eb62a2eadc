/*
 * Stores a list of strings as JSON in private shared preferences, reached through one lazily
 * created shared instance. getOrCreate builds it on the first call, and later calls reuse it and
 * ignore their context.
 */
package com.example.samplestickerapp

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PaidPacksCache private constructor(context: Context) {

    companion object {
        private var instance: PaidPacksCache? = null
        fun setInstance(cache: PaidPacksCache?) { instance = cache }
        fun getInstance(): PaidPacksCache? { return instance }
        fun getOrCreate(context: Context): PaidPacksCache {
            if (getInstance() == null) setInstance(PaidPacksCache(context))
            return getInstance() as PaidPacksCache
        }
    }

    private val prefs: SharedPreferences = context.getSharedPreferences("CACHE", Context.MODE_PRIVATE)
    private val gson: Gson = Gson()

    // Paid packs are stored as a JSON list under "PAID_PACKS"
    fun getPaidPacks(): ArrayList<String> {
        // When nothing has been saved yet, the read falls back to a new empty list.
        return if (prefs.getString("PAID_PACKS", "")!!.isNotEmpty()) {
            gson.fromJson(prefs.getString("PAID_PACKS", ""), ReadTypeToken().type)
        } else ArrayList()
    }

    @Synchronized
    fun savePaidPacks(paidPacks: ArrayList<String>) {
        // commit writes to disk before returning.
        prefs.edit().putString("PAID_PACKS", gson.toJson(paidPacks, WriteTypeToken().type)).commit()
    }

    /**
     * The anonymous subclass keeps the generic ArrayList<String> type at runtime so Gson can
     * decode the list elements as strings.
     */
    class ReadTypeToken : TypeToken<ArrayList<String>>()
    class WriteTypeToken : TypeToken<ArrayList<String>>()
}
