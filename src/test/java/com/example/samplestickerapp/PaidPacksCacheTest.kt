/*
 * Robolectric tests check that paid pack names saved through PaidPacksCache come back after the
 * shared instance is cleared, and that repeated getOrCreate calls return one object.
 */
package com.example.samplestickerapp

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaidPacksCacheTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun savedPacksAreReadBack() {
        PaidPacksCache.setInstance(null)
        val cache = PaidPacksCache.getOrCreate(context)
        assertEquals(arrayListOf<String>(), cache.getPaidPacks())
        cache.savePaidPacks(arrayListOf("a", "b"))
        // Dropping the instance before reading makes the assertion below go through a newly
        // obtained cache rather than the object that saved the list.
        PaidPacksCache.setInstance(null)
        assertEquals(arrayListOf("a", "b"), PaidPacksCache.getOrCreate(context).getPaidPacks())
    }

    @Test
    fun getOrCreateKeepsOneCache() {
        assertSame(PaidPacksCache.getOrCreate(context), PaidPacksCache.getOrCreate(context))
    }
}
