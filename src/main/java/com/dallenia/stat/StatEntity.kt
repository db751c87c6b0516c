/*
 * Parcels every value, id included, as one string array. values() writes the thirteen slots and
 * CREATOR reads them back by index, so both must keep the same order. Because id is set after
 * construction, it sits last, at index 12.
 */
package com.dallenia.stat

import android.os.Parcel
import android.os.Parcelable

/**
 * One stat event's values. Positional arguments fill action, label, refer, extra, extra1..extra4
 * in that order; the named-only values fall back onto action, label and refer when those are
 * unset.
 */
class StatEntity(
    val action: String? = null,
    val type: String? = null,
    val channel: String? = null,
    val adId: String? = null,
    val adShowSpace: String? = null,
    val adSpaceId: String? = null,
    val showTime: String? = null,
    val bannerType: String? = null,
    val pageName: String? = null,
    val timeCategory: String? = null,
    val statValue: String? = null,
    val extraValue: String? = null
) : Parcelable {
    /**
     * Kept out of the constructor; only setEventId and createFromParcel set it.
     */
    private var id: String? = null

    fun getEventId(): String? = id

    fun setEventId(eventId: String) {
        id = eventId
    }

    /**
     * Non-null values only, e.g. StatEntity("click", "chaping") gives {action=click, label=chaping};
     * the id set by setEventId travels as event_id, so an event with only its id is not empty.
     */
    fun toParamMap(): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        fun put(key: String, vararg values: String?) {
            // Takes the first non-null value, so earlier arguments win, for example action over
            // pageName over timeCategory. StatEntity(pageName = "home") gives action=home, and
            // when action "a" is also set, pageName is dropped.
            values.firstOrNull { it != null }?.let { map[key] = it }
        }
        // LinkedHashMap keeps this insertion order, with event_id first.
        put("event_id", id)
        put("action", action, pageName, timeCategory)
        put("label", type, statValue)
        put("refer", channel, extraValue)
        put("extra", adId)
        put("extra1", adShowSpace)
        put("extra2", adSpaceId)
        put("extra3", showTime)
        put("extra4", bannerType)
        return map
    }

    private fun values() = arrayOf(action, type, channel, adId, adShowSpace, adSpaceId, showTime,
        bannerType, pageName, timeCategory, statValue, extraValue, id)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringArray(values())
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StatEntity> {
            override fun createFromParcel(source: Parcel): StatEntity {
                // writeToParcel always writes a 13-slot array, so the !! and the indices hold for
                // any parcel it made.
                val v = source.createStringArray()!!
                return StatEntity(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11])
                    .also { it.id = v[12] }
            }

            override fun newArray(size: Int): Array<StatEntity?> = arrayOfNulls(size)
        }
    }
}
